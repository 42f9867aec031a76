/*
 * Fetches the user matching the identifier given at construction through the view model's
 * repository, and returns the repository's SimpleResource unchanged.
 */
package com.example.core.features.inbox.domain.viewmodel

import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

internal class UserLookup(
    private val viewmodel: MessagesViewmodel,
    private val identifier: String
) {
    suspend operator fun invoke(): SimpleResource<User> {
        return viewmodel.repository.getUserByIdentifier(identifier)
    }
}
