/*
 * Validates the view model's phoneNumber together with countryPhoneCode by delegating to
 * validatePhoneNumber.
 */
package com.example.core.features.auth.domain.viewmodel

import com.example.core.core.utils.SimpleResource

fun AuthViewModel.checkPhoneNumberResult(): SimpleResource<Boolean> {
    return validatePhoneNumber(phoneNumber, countryPhoneCode)
}
