/*
 * Finishes adding an existing user. With a group id of -1 it advances at once; otherwise it first
 * adds the user to the group and shows any failure as an error.
 */
package com.example.core.features.profile.domain.viewmodel

import com.example.uppapp.core.data.remote.models.user_profile_auth.User

internal suspend fun AddDependantViewModel.handleChvUser(user: User) {
    if (userGroupId == -1L) {
        clearNewUserData()
        _addDependantUiState.value =
            addDependantUiState.value.copy(
                userCreated = user,
                moveNext = true
            )
    } else {
        getResultAddDepend(
            repoCall = {
                addChvUserToGroup(user)
            },
            onSuccess = {
                onChvUserAdded(user, it)
            },
            onFailed = {
                showChvUserError(it)
            })
    }
}
