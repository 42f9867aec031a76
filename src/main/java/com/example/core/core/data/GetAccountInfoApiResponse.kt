/*
 * Fetches account details from the remote API, sending the bearer-formatted access token plus a
 * device description read from Build fields.
 */
package com.example.core.core.data

import android.os.Build
import com.example.core.core.data.remote.models.user_profile_auth.AccountDetail
import retrofit2.Response

class GetAccountInfoApiResponse(
    private val repository: MainRepositoryImplementation,
    private val accessToken: String?
) {
    suspend operator fun invoke(): Response<AccountDetail> {
        val bearerToken = accessToken.getBearerToken()
        // Rebuilt on each call, giving text like "Brand: X, Model: Y, Id: Z, Api level: 33 ,
        // Platform: Android,".
        val deviceInfo = "Brand: ${Build.BRAND}, Model: ${Build.MODEL}, Id: ${Build.ID}, Api level: ${Build.VERSION.SDK_INT} , Platform: Android,"
        return repository.arSpringApi.getAccountsInfo(
            accessToken = bearerToken,
            userInfo = deviceInfo
        )
    }
}
