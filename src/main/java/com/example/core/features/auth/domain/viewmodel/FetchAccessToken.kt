/*
 * Fetches an access token for a user id through the view model's repository and returns its result
 * unchanged.
 */
package com.example.core.features.auth.domain.viewmodel

import com.example.core.core.data.remote.models.user_profile_auth.GetAccessToken
import com.example.core.core.utils.SimpleResource

suspend fun AuthViewModel.fetchAccessToken(userId: Long): SimpleResource<GetAccessToken> {
    return repository.getAccessToken(userId)
}
