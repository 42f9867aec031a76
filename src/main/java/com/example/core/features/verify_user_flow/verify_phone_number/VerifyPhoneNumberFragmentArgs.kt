/*
 * Carries the one nullable verification_contact navigation argument for the phone verification
 * screen between a Bundle or SavedStateHandle and a typed object. The to methods write it under
 * that key, and the fromBundle and fromSavedStateHandle factories read it back, throwing when the
 * key is absent.
 */
package com.example.core.features.verify_user_flow.verify_phone_number

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VerifyPhoneNumberFragmentArgs(
    val verificationContact: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("verification_contact", this.verificationContact)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["verification_contact"] = this.verificationContact
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyPhoneNumberFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = VerifyPhoneNumberFragmentArgs::class.java.classLoader
            val __verificationContact : String?
            if (bundle.containsKey("verification_contact")) {
                __verificationContact = bundle.getString("verification_contact")
            } else{
                throw IllegalArgumentException("Required argument \"verification_contact\" is missing and does not have an android:defaultValue")
            }
            return VerifyPhoneNumberFragmentArgs(__verificationContact)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyPhoneNumberFragmentArgs {
            // Same rule as fromBundle: a present null passes, and a missing key throws.
            val __verificationContact : String? = if (savedStateHandle.contains("verification_contact")) {
                savedStateHandle["verification_contact"]
            } else {
                throw IllegalArgumentException("Required argument \"verification_contact\" is missing and does not have an android:defaultValue")
            }
            return VerifyPhoneNumberFragmentArgs(__verificationContact)
        }
    }
}
