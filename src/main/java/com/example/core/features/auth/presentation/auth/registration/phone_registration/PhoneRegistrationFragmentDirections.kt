/*
 * Builds the navigation action from the phone registration screen to the email registration
 * screen. It packs the optional phone number under the "phoneNumber" key, which
 * EmailRegistrationFragmentArgs.fromBundle reads back. Callers get only a NavDirections from the
 * companion factory, because the class and its action type are private.
 */
package com.example.core.features.auth.presentation.auth.registration.phone_registration

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

class PhoneRegistrationFragmentDirections private constructor() {
    private data class ActionPhoneRegistrationFragmentToEmailRegistrationFragment(
        val phoneNumber: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_phoneRegistrationFragment_to_emailRegistrationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("phoneNumber", this.phoneNumber)
                return result
            }
    }

    companion object {
        fun actionPhoneRegistrationFragmentToEmailRegistrationFragment(phoneNumber: String? = null):
                NavDirections = ActionPhoneRegistrationFragmentToEmailRegistrationFragment(phoneNumber)
    }
}
