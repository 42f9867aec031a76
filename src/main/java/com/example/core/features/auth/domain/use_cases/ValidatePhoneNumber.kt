/*
 * Checks the country code first and then the phone number, returning the first failing rule's
 * message or Success(true).
 */
package com.example.core.features.auth.domain.use_cases

import com.example.core.core.utils.SimpleResource
import javax.inject.Inject

class ValidatePhoneNumber @Inject constructor() {
    operator fun invoke(
        phoneNumber: Long?,
        countryPhoneCode: String,
    ): SimpleResource<Boolean> {
        return when {
            countryPhoneCode.length < 2 -> {
                SimpleResource.Error("A valid country code is required, Please select a country.")
            }
            // The code must start with '+': "+44" passes and "44" fails.
            countryPhoneCode.getOrNull(0)?.takeIf{ it == '+' } == null -> {
                SimpleResource.Error("Invalid country code, Please select a country.")
            }
            // Only the digit count is checked: 12345 has 5 digits and fails. A null number becomes
            // "null", which has 4 characters, so it fails too.
            phoneNumber.toString().length < 6 -> {
                SimpleResource.Error("A valid phone number is required.")
            }
            else -> {
                SimpleResource.Success(true)
            }
        }
    }
}
