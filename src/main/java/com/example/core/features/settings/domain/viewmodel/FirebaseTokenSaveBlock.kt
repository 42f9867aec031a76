package com.example.core.features.settings.domain.viewmodel

import com.example.core.core.utils.Extensions.log
import com.example.uppapp.core.data.remote.models.user_profile_auth.SaveFirebaseTokenRequest

import kotlinx.coroutines.CoroutineScope

internal class FirebaseTokenSaveBlock(
    private val fToken: String,
    private val userId: Long?,
    private val value: Boolean,
    private val viewmodel: SettingsGlobalAppViewmodel
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This log comes before the check, so it also appears when no request is sent.
        scope.log("firebase token received, userId is $userId")
        // The request is sent only when value is true and userId is known. A null userId means
        // nothing is sent.
        if (value && userId != null) {
            viewmodel.repository.setFirebaseToken(
                SaveFirebaseTokenRequest(
                    userId,
                    fToken
                )
            )
        }
    }
}
