/*
 * Stores a countries response as the registration state's country list.
 */
package com.example.core.features.auth.domain.viewmodel

import com.example.uppapp.core.data.remote.models.user_profile_auth.CountriesResponse
import kotlinx.coroutines.flow.update

fun AuthViewModel.applyCountries(
    response: CountriesResponse,
    isPopup: Boolean
) {

    // update swaps in the copy atomically, so other registration fields keep their values.
    _registrationUiState.update {
        it.copy(
            countryList = response,
        )
    }
}
