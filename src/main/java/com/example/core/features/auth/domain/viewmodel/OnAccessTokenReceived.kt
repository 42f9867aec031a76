/*
 * Sends the chosen token from a GetAccessToken response on the switch-account event channel.
 */
package com.example.core.features.auth.domain.viewmodel

import com.example.core.core.data.remote.models.user_profile_auth.GetAccessToken
import com.example.uppapp.core.utils.Constants

suspend fun AuthViewModel.onAccessTokenReceived(data: GetAccessToken, result: Boolean? = null) {
    // accessToken is used only when Constants.SERVER_URL equals the fixed address; any other
    // server gets accessTokenV2.
    val accessToken =
        if ("https://api-v2.server.example/" == Constants.SERVER_URL) {
            data.accessToken
        } else {
            data.accessTokenV2
        }
    _switchAccountUiEvent.send(accessToken)
}
