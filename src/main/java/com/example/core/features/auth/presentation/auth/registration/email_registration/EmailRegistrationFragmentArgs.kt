/*
 * Carries the optional phone number given to the email registration screen and converts it to and
 * from a Bundle or a SavedStateHandle under the "phoneNumber" key. The from-methods fall back to
 * null when the key is absent, so a missing key and a stored null give the same arguments. The
 * to-methods write the key even when the value is null.
 */
package com.example.core.features.auth.presentation.auth.registration.email_registration

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EmailRegistrationFragmentArgs(
    val phoneNumber: String? = null
) : NavArgs {
    fun toBundle(): Bundle = Bundle().also {
        it.putString("phoneNumber", this.phoneNumber)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["phoneNumber"] = this.phoneNumber
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailRegistrationFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel its contents with
            // this class's loader.
            bundle.setClassLoader(EmailRegistrationFragmentArgs::class.java.classLoader)
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
            } else {
                __phoneNumber = null
            }
            return EmailRegistrationFragmentArgs(__phoneNumber)

        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EmailRegistrationFragmentArgs {
            val __phoneNumber : String?
            if (savedStateHandle.contains("phoneNumber")) {
                __phoneNumber = savedStateHandle["phoneNumber"]
            } else {
                __phoneNumber = null
            }
            return EmailRegistrationFragmentArgs(__phoneNumber)
        }
    }
}
