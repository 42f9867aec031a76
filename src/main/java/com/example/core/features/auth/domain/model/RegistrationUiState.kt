/*
 * Registration screen state; nullable Booleans start null, so a check not yet made differs from
 * false, while isLoading starts false.
 */
package com.example.core.features.auth.domain.model

import com.example.uppapp.core.data.remote.models.user_profile_auth.CountriesResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.RegisterAccountResponse

data class RegistrationUiState(
    val countryList:CountriesResponse?=null,
    val passwordIsValid:Boolean?=null,
    val isValidPhoneNumber:Boolean?=null,
    val isLoading:Boolean=false,
    val regResponse:RegisterAccountResponse?=null,
    val registrationIsSuccessful:Boolean?=null

)
