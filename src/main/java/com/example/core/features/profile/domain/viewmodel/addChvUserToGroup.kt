/*
 * Adds one user, by id, to the view model's current user group through the repository and returns
 * the repository's result unchanged.
 */
package com.example.core.features.profile.domain.viewmodel

import com.example.core.core.data.remote.models.user_group.AddUsersToGroupRequest
import com.example.core.core.data.remote.models.utils.ReturnNothing
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

internal suspend fun AddDependantViewModel.addChvUserToGroup(user: User): SimpleResource<ReturnNothing> {
    // The user's id must be set, because a null id throws before any request is made.
    return repository.addUsersToGroup(
        userGroupId,
        AddUsersToGroupRequest(listOf(user.id!!))
    )
}
