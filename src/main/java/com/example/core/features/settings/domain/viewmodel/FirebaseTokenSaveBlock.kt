/*
 * Logs each incoming push token with the user id and sends a save-token request to the repository
 * only when push is enabled and the user id is known.
 */
package com.example.core.features.settings.domain.viewmodel

import com.example.core.core.utils.Extensions.log
import com.example.uppapp.core.data.remote.models.user_profile_auth.SaveFirebaseTokenRequest

internal suspend fun SettingsGlobalAppViewmodel.updateUserPush(fToken: String, userId: Long?, value: Boolean) {
        log("firebase token received, userId is $userId")
        // A false value or a null userId ends the call after logging, with no request and no
        // result.
        if (value && userId != null) {
            repository.setFirebaseToken(
                SaveFirebaseTokenRequest(
                    userId,
                    fToken
                )
            )
        }
}
