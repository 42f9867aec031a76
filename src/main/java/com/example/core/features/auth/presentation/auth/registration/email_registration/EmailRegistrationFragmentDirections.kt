/*
 * Builds the navigation action from the email registration screen to the set-password screen. The
 * companion factory is the only entry point because the constructor is private. It returns the
 * private action only as NavDirections, so callers see just an action id and a bundle.
 */
package com.example.core.features.auth.presentation.auth.registration.email_registration

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

class EmailRegistrationFragmentDirections private constructor() {
    private data class ActionEmailRegistrationFragmentToRegistrationSetPasswordFragment(
        val phoneNumber: String? = null,
        val firebaseUId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_emailRegistrationFragment_to_registrationSetPasswordFragment

        /**
         * A new bundle is built on each read, and both keys are written even when their values are
         * null.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("phoneNumber", this.phoneNumber)
                result.putString("firebaseUId", this.firebaseUId)
                return result
            }
    }

    companion object {
        fun actionEmailRegistrationFragmentToRegistrationSetPasswordFragment(
            phoneNumber: String? = null,
            firebaseUId: String? = null
        ): NavDirections = ActionEmailRegistrationFragmentToRegistrationSetPasswordFragment(
            phoneNumber,
            firebaseUId
        )
    }
}
