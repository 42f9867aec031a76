/*
 * Immutable state for the add-dependant screen: the entered form values, the user returned after
 * creation, and flags for loading, errors and moving to the next step.
 */
package com.example.core.features.profile.domain.model

import com.example.uppapp.core.data.remote.models.user_profile_auth.User

data class AddDependantUiState(

    val firstName: String? = null,
    val secondName: String? = null,
    val email: String? = null,
    val countryCode: String? = null,
    val phoneNumber: Long? = null,
    val password: String? = null,
    val userCreated: User? = null,

    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val moveNext : Boolean = false,
    val errorMessage: String? = null,
)
