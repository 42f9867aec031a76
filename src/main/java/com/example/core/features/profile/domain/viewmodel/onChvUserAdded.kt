/*
 * After a successful group add, clears the entered user data, records the user as created and
 * signals the screen to move on.
 */
package com.example.core.features.profile.domain.viewmodel

import com.example.core.core.data.remote.models.utils.ReturnNothing
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

internal suspend fun AddDependantViewModel.onChvUserAdded(user: User, it: ReturnNothing) {
    clearNewUserData()
    _addDependantUiState.value = addDependantUiState.value.copy(
        userCreated = user, moveNext = true
    )
}
