/*
 * Collects the outcome of registering a dependant and writes it into the view model's
 * add-dependant UI state. A success first clears the pending new-user data. When isOnChvApp is
 * false it publishes moveNext with the returned user straight away. Otherwise it asks the
 * repository to import the user as a patient and, if userGroupId is positive, to add the user to
 * that group. Every state change copies the current addDependantUiState into _addDependantUiState,
 * so fields that are not named keep their values.
 */
package com.example.core.features.profile.domain.viewmodel

import com.example.core.core.data.remote.models.doctor.GetOrgPatientResponseItem
import com.example.core.core.data.remote.models.user_group.AddUsersToGroupRequest
import com.example.core.core.utils.Extensions.getMessageToDisplayForErrorCode
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.SimpleResource
import com.example.core.features.profile.domain.model.AddDependantUiState
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the result of creating a dependant into view-model UI state.
 */
class AddDependantCollector(
    private val viewModel: AddDependantViewModel,
    private val scope: CoroutineScope
) : FlowCollector<SimpleResource<User?>> {
    /**
     * Runs once for each value the upstream flow emits, and the when branches on whether that
     * value is Success or Error.
     */
    override suspend fun emit(value: SimpleResource<User?>) {
        when (value) {
            is SimpleResource.Success -> {
                // Runs before the app-mode check, so pending input is cleared on both paths once
                // registration succeeds.
                viewModel.clearNewUserData()
                // Off the CHV app, success is published at once and userCreated may be null.
                if (!viewModel.isOnChvApp) {
                    viewModel._addDependantUiState.value =
                        viewModel.addDependantUiState.value.copy(
                            isError = false,
                            moveNext = true,
                            userCreated = value.data
                        )
                    // Returning here skips both the patient import and the group step.
                    return
                }

                // On the CHV app the new user is also imported as a patient
                viewModel.getResultAddDepend(
                    repoCall = {
                        viewModel.repository.importPatient(
                            request = GetOrgPatientResponseItem(userId = value.data?.id!!)
                        )
                    },
                    onSuccess = {
                    },
                    onFailed = { message ->
                        viewModel._addDependantUiState.value =
                            viewModel.addDependantUiState.value.copy(
                                isError = true,
                                errorMessage = message
                            )
                    }
                )


                // A userGroupId of zero or less counts as no group; for example, 0 goes to the
                // else branch.
                if (viewModel.userGroupId > 0) {
                    // In the group case, only this call's onSuccess sets moveNext; if it fails,
                    // isError and the message are set and moveNext keeps its previous value.
                    viewModel.getResultAddDepend(
                        repoCall = {
                            viewModel.repository.addUsersToGroup(
                                userGroupId = viewModel.userGroupId,
                                request = AddUsersToGroupRequest(
                                    userIds = listOf(
                                        value.data?.id!!
                                    )
                                )
                            )
                        },
                        onSuccess = {
                            log(scope, "The dependant was created successfully (viewmodel)")
                            viewModel._addDependantUiState.value =
                                viewModel.addDependantUiState.value.copy(
                                    isError = false,
                                    moveNext = true,
                                    userCreated = value.data!!
                                )
                        },
                        onFailed = { message ->
                            viewModel._addDependantUiState.value =
                                viewModel.addDependantUiState.value.copy(
                                    isError = true,
                                    errorMessage = message
                                )
                        }
                    )
                } else {
                    // Without a group, moveNext is set here directly, since the import call's
                    // onSuccess does nothing itself.
                    viewModel._addDependantUiState.value =
                        viewModel.addDependantUiState.value.copy(
                            isError = false,
                            moveNext = true,
                            userCreated = value.data!!
                        )
                }

            }

            is SimpleResource.Error -> {
                // The message comes from mapping the error code together with the server message,
                // with a fixed fallback when the mapping yields null; moveNext is left unchanged.
                viewModel._addDependantUiState.value =
                    viewModel.addDependantUiState.value.copy(
                        isError = true,
                        errorMessage = value.errorCode.getMessageToDisplayForErrorCode(
                            value.message
                        ) ?: "An error occurred"
                    )
            }
        }
    }
}
