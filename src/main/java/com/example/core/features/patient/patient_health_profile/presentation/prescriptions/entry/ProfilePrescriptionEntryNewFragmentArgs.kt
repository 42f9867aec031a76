/*
 * Carries the prescription entry screen's navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "visit", "prescription" and "profile_context". The
 * to-methods write all three fields. The from-methods read them back, defaulting visit and
 * prescription to -1L when their keys are absent and throwing IllegalArgumentException when
 * profile_context is missing or null.
 */
package com.example.core.features.patient.patient_health_profile.presentation.prescriptions.entry

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Only profileContext is required; the -1L defaults here match the values the readers substitute
 * for an absent key.
 */
data class ProfilePrescriptionEntryNewFragmentArgs(
    val profileContext: String,
    val visit: Long = -1L,
    val prescription: Long = -1L,

    ) : NavArgs {
    /**
     * These keys must match the ones fromBundle reads; a key renamed on one side only makes the
     * reader fall back to -1L, or throw for profile_context.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("visit", this.visit)
        result.putLong("prescription", this.prescription)
        result.putString("profile_context", this.profileContext)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["visit"] = this.visit
        result["prescription"] = this.prescription
        result["profile_context"] = this.profileContext
        return result
    }


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle):
                ProfilePrescriptionEntryNewFragmentArgs {
            bundle.classLoader =
                ProfilePrescriptionEntryNewFragmentArgs::class.java.classLoader
            val __visit: Long
            // containsKey is checked first because getLong returns 0 for a missing key; an empty
            // Bundle should give visit = -1L, not 0.
            if (bundle.containsKey("visit")) {
                __visit = bundle.getLong("visit")
            } else {
                __visit = -1L
            }
            val __prescription: Long
            if (bundle.containsKey("prescription")) {
                __prescription = bundle.getLong("prescription")
            } else {
                __prescription = -1L
            }
            // A missing key and a stored null are rejected separately, with different messages;
            // the null check also narrows String? to String for the constructor.
            if (!bundle.containsKey("profile_context")) {
                throw IllegalArgumentException(
                    "Required argument \"profile_context\" is missing and " +
                            "does not have an android:defaultValue"
                )
            }
            val __profile_context: String?
            __profile_context = bundle.getString("profile_context")
            if (__profile_context == null) {
                throw IllegalArgumentException(
                    "Argument \"profile_context\" is marked as non-null " +
                            "but was passed a null value."
                )
            }
            return ProfilePrescriptionEntryNewFragmentArgs(
                visit = __visit,
                prescription = __prescription,
                profileContext = __profile_context,
            )
        }


        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ProfilePrescriptionEntryNewFragmentArgs {
            // Declared nullable because the handle can hold an explicit null under a present key;
            // an absent key yields -1L, but a stored null throws instead of defaulting.
            val __visit: Long?
            __visit = if (savedStateHandle.contains("visit")) {
                savedStateHandle["visit"]
            } else {
                -1L
            }
            if (__visit == null) {
                throw IllegalArgumentException("Argument \"visit\" of type long does not support null values")
            }
            val __prescription: Long?
            __prescription = if (savedStateHandle.contains("prescription")) {
                savedStateHandle["prescription"]
            } else {
                -1L
            }
            if (__prescription == null) {
                throw IllegalArgumentException("Argument \"prescription\" of type long does not support null values")
            }
            if (!savedStateHandle.contains("profile_context")) {
                throw IllegalArgumentException(
                    "Required argument \"profile_context\" is missing and " +
                            "does not have an android:defaultValue"
                )
            }
            val __profile_context: String?
            __profile_context = savedStateHandle["profile_context"]
            // This null check also rejects a stored value that is not a String, because the typed
            // get yields null for it.
            if (__profile_context == null) {
                throw IllegalArgumentException(
                    "Argument \"profile_context\" is marked as non-null " +
                            "but was passed a null value"
                )
            }
            return ProfilePrescriptionEntryNewFragmentArgs(
                visit = __visit,
                prescription = __prescription,
                profileContext = __profile_context,
            )
        }
    }
}
