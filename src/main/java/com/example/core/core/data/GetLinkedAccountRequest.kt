/*
 * Fetches the linked account from the remote API, passing the access token with a Bearer prefix.
 */
package com.example.core.core.data

import com.example.uppapp.core.data.remote.models.user_profile_auth.GetLinkedAccountResponse
import retrofit2.Response

class GetLinkedAccountRequest(
    private val accessToken: String?,
    private val repository: MainRepositoryImplementation
) {
    suspend operator fun invoke(): Response<GetLinkedAccountResponse> {
        // A null token stays null instead of becoming "Bearer null"; "abc" becomes "Bearer abc".
        val bearerAccessToken = if (accessToken != null) "Bearer $accessToken" else null
        return repository.arSpringApi.getLinkedAccount(accessToken = bearerAccessToken)
    }
}
