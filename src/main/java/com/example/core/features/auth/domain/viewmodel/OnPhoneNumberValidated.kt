/*
 * Marks the phone number valid, then finds the country whose formats contain countryPhoneCode and
 * stores its short code in countryCode.
 */
package com.example.core.features.auth.domain.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

fun AuthViewModel.onPhoneNumberValidated(scope: CoroutineScope, data: Boolean,result: Boolean?) {
    _registrationUiState.update {
        it.copy(isValidPhoneNumber = true)
    }


    if (_registrationUiState.value.countryList != null) {
        // There is no early exit, so the last matching country wins; with no match or a null
        // short, countryCode keeps its previous value.
        for (country in _registrationUiState.value.countryList!!) {
            if (country.formats != null) {

                for (format in country.formats) {
                    if (countryPhoneCode == format) {
                        if (country.short != null) {
                            countryCode = country.short
                        }

                    }
                }
            }
        }
    }


}
