/*
 * Converts the arguments for the prescription detail screen between a Bundle or SavedStateHandle
 * and a typed object, using the keys "visit", "prescription", "permission" and "profile_context".
 * toBundle and toSavedStateHandle write all four values. fromBundle and fromSavedStateHandle read
 * them back: they fill visit with -1L and permission with "view" when those keys are absent, and
 * throw IllegalArgumentException when prescription or profile_context is absent or a string key
 * holds null. A round trip through either pair gives back an equal instance, because the data
 * class compares all four fields.
 */
package com.example.core.features.patient.patient_health_profile.presentation.prescriptions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * prescription and profileContext have no default and must be supplied. visit defaults to -1L and
 * permission to "view", which are the same fallbacks the readers use when those keys are missing.
 */
data class ProfilePrescriptionDetailFragmentArgs(
    val prescription: Long,
    val profileContext: String,
    val visit: Long = -1L,
    val permission: String = "view"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Every field is written, defaults included, so fromBundle never needs a fallback for a
        // Bundle built here.
        result.putLong("visit", this.visit)
        result.putLong("prescription", this.prescription)
        result.putString("permission", this.permission)
        result.putString("profile_context", this.profileContext)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("visit", this.visit)
        result.set("prescription", this.prescription)
        result.set("permission", this.permission)
        result.set("profile_context", this.profileContext)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfilePrescriptionDetailFragmentArgs {
            // Sets the class loader on the caller's Bundle itself before any value is read.
            bundle.setClassLoader(ProfilePrescriptionDetailFragmentArgs::class.java.classLoader)
            val visit: Long
            // getLong would return 0 for a missing key, so this containsKey check is what turns an
            // absent visit into -1L instead of 0.
            if (bundle.containsKey("visit")) {
                visit = bundle.getLong("visit")
            } else {
                visit = -1L
            }
            val prescription: Long
            // prescription has no fallback, so a missing key throws. For example, a Bundle holding
            // only "profile_context" fails here even though visit and permission would default.
            if (bundle.containsKey("prescription")) {
                prescription = bundle.getLong("prescription")
            } else {
                throw IllegalArgumentException("Required argument \"prescription\" is missing and does not have an" +
                        " android:defaultValue")
            }
            val permission: String
            if (bundle.containsKey("permission")) {
                // A key that exists but maps to null is rejected instead of being replaced by
                // "view". Only a missing key triggers the default.
                permission = bundle.getString("permission") ?: throw IllegalArgumentException(
                    "Argument \"permission\" is marked as non-null but was passed a null value."
                )
            } else {
                permission = "view"
            }
            val profileContext: String
            if (bundle.containsKey("profile_context")) {
                profileContext = bundle.getString("profile_context") ?: throw IllegalArgumentException(
                    "Argument \"profile_context\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException("Required argument \"profile_context\" is missing and does not have" +
                        " an android:defaultValue")
            }
            // The arguments follow the constructor order (prescription, profileContext, visit,
            // permission), not the order in which the values were read.
            return ProfilePrescriptionDetailFragmentArgs(prescription, profileContext, visit, permission)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfilePrescriptionDetailFragmentArgs {
            val visit: Long
            if (savedStateHandle.contains("visit")) {
                // Unlike fromBundle, this path can see a stored null for visit. That null is
                // rejected rather than defaulted to -1L.
                visit = savedStateHandle.get<Long>("visit") ?: throw
                        IllegalArgumentException("Argument \"visit\" of type long does not support null values")
            } else {
                visit = -1L
            }
            val prescription: Long
            if (savedStateHandle.contains("prescription")) {
                prescription = savedStateHandle.get<Long>("prescription") ?: throw
                        IllegalArgumentException("Argument \"prescription\" of type long does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"prescription\" is missing and does not have an" +
                        " android:defaultValue")
            }
            val permission: String
            if (savedStateHandle.contains("permission")) {
                permission = savedStateHandle.get<String>("permission") ?: throw IllegalArgumentException(
                    "Argument \"permission\" is marked as non-null but was passed a null value"
                )
            } else {
                permission = "view"
            }
            val profileContext : String
            if (savedStateHandle.contains("profile_context")) {
                profileContext = savedStateHandle.get<String>("profile_context") ?: throw
                IllegalArgumentException("Argument \"profile_context\" is marked as non-null but was passed a " +
                        "null value")
            } else {
                throw IllegalArgumentException("Required argument \"profile_context\" is missing and does not " +
                        "have" +
                        " an android:defaultValue")
            }
            // A handle with only "prescription" and "profile_context" set produces visit -1L and
            // permission "view".
            return ProfilePrescriptionDetailFragmentArgs(prescription, profileContext, visit, permission)
        }
    }
}
