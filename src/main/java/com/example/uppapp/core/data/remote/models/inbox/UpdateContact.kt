/*
 * Sends a contact-info update to arSpringApi with a bearer header built from the token, and
 * returns the raw response.
 */
package com.example.uppapp.core.data.remote.models.inbox

import com.example.core.core.data.MainRepositoryImplementation
import com.example.uppapp.core.data.remote.models.user_profile_auth.UpdateContactInfoRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

import retrofit2.Response

suspend fun MainRepositoryImplementation.updateContact(
    accessToken: String?,
    request: UpdateContactInfoRequest
): Response<User> {
    // A null token stays null rather than becoming the text "Bearer null".
    val bearer = accessToken?.let { "Bearer $it" }
    return arSpringApi.updateContact(bearer, request)
}
