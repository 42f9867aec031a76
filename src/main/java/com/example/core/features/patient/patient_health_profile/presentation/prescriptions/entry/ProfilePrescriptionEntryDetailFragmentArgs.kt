/*
 * Holds the five arguments of the prescription entry detail screen and converts them to and from a
 * Bundle or a SavedStateHandle, using snake_case keys. toBundle and toSavedStateHandle write every
 * field. fromBundle and fromSavedStateHandle read the fields back, using -1L for a missing visit
 * or prescription_entry and "view" for a missing permission. Both readers throw
 * IllegalArgumentException when prescription or profile_context is missing. For example,
 * ProfilePrescriptionEntryDetailFragmentArgs(5L, "x").toBundle() passed to fromBundle yields an
 * equal object, with visit -1L and permission "view".
 */
package com.example.core.features.patient.patient_health_profile.presentation.prescriptions.entry

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Only prescription and profileContext have no default. The constructor lists parameters in a
 * different order from the keys written below, so callers passing values by position must follow
 * this order.
 */
data class ProfilePrescriptionEntryDetailFragmentArgs(
    val prescription: Long,
    val profileContext: String,
    val visit: Long = -1L,
    val prescriptionEntry: Long = -1L,
    val permission: String = "view",
) : NavArgs {
    /**
     * All five keys are written, including defaults, so fromBundle never has to fall back for a
     * Bundle built here.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("visit", this.visit)
        result.putLong("prescription", this.prescription)
        result.putLong("prescription_entry", this.prescriptionEntry)
        result.putString("permission", this.permission)
        result.putString("profile_context", this.profileContext)
        return result
    }

    /**
     * Values are stored boxed under the same keys as toBundle, which lets fromSavedStateHandle
     * read them back with its contains and null checks.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("visit", this.visit)
        result.set("prescription", this.prescription)
        result.set("prescription_entry", this.prescriptionEntry)
        result.set("permission", this.permission)
        result.set("profile_context", this.profileContext)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfilePrescriptionEntryDetailFragmentArgs {
            // The class loader is set before any value is read, so that unparceling the bundle's
            // contents uses this class's loader.
            bundle.classLoader =
                ProfilePrescriptionEntryDetailFragmentArgs::class.java.classLoader
            val __visit : Long
            // Bundle.getLong returns 0 for a missing key, so this containsKey check is what
            // produces the -1L default instead of 0.
            if (bundle.containsKey("visit")) {
                __visit = bundle.getLong("visit")
            } else {
                __visit = -1L
            }
            val __prescription : Long
            // prescription has no fallback; a Bundle without it fails here before any later
            // argument is read.
            if (bundle.containsKey("prescription")) {
                __prescription = bundle.getLong("prescription")
            } else {
                throw IllegalArgumentException("Required argument \"prescription\" is missing and does not have an android:defaultValue")
            }
            val __prescriptionEntry : Long
            if (bundle.containsKey("prescription_entry")) {
                __prescriptionEntry = bundle.getLong("prescription_entry")
            } else {
                __prescriptionEntry = -1L
            }
            val __permission : String?
            if (bundle.containsKey("permission")) {
                __permission = bundle.getString("permission")
                // A key that is present but holds null throws instead of falling back to "view";
                // the default applies only when the key is absent.
                if (__permission == null) {
                    throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.")
                }
            } else {
                __permission = "view"
            }
            val __profileContext : String?
            if (bundle.containsKey("profile_context")) {
                __profileContext = bundle.getString("profile_context")
                if (__profileContext == null) {
                    throw IllegalArgumentException("Argument \"profile_context\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"profile_context\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed by position in constructor order (prescription, profileContext,
            // visit, prescriptionEntry, permission), not in the order they were read.
            return ProfilePrescriptionEntryDetailFragmentArgs(__prescription, __profileContext, __visit, __prescriptionEntry, __permission)
        }

        @JvmStatic
        fun
                fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfilePrescriptionEntryDetailFragmentArgs {
            // Unlike the Bundle path, a Long read from the handle can be null, so a key that is
            // present but holds null is rejected rather than treated as -1L.
            val __visit : Long?
            if (savedStateHandle.contains("visit")) {
                __visit = savedStateHandle["visit"]
                if (__visit == null) {
                    throw IllegalArgumentException("Argument \"visit\" of type long does not support null values")
                }
            } else {
                __visit = -1L
            }
            val __prescription : Long?
            if (savedStateHandle.contains("prescription")) {
                __prescription = savedStateHandle["prescription"]
                if (__prescription == null) {
                    throw IllegalArgumentException("Argument \"prescription\" of type long does not support null values")
                }
            } else {
                // Same rule as fromBundle: a missing prescription always throws, whichever source
                // is used.
                throw IllegalArgumentException("Required argument \"prescription\" is missing and does not have an android:defaultValue")
            }
            val __prescriptionEntry : Long?
            if (savedStateHandle.contains("prescription_entry")) {
                __prescriptionEntry = savedStateHandle["prescription_entry"]
                if (__prescriptionEntry == null) {
                    throw IllegalArgumentException("Argument \"prescription_entry\" of type long does not support null values")
                }
            } else {
                __prescriptionEntry = -1L
            }
            val __permission : String?
            if (savedStateHandle.contains("permission")) {
                __permission = savedStateHandle["permission"]
                if (__permission == null) {
                    throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value")
                }
            } else {
                // When permission is absent, "view" is used here too, matching the constructor
                // default and fromBundle.
                __permission = "view"
            }
            val __profileContext : String?
            if (savedStateHandle.contains("profile_context")) {
                __profileContext = savedStateHandle["profile_context"]
                if (__profileContext == null) {
                    throw
                            IllegalArgumentException("Argument \"profile_context\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"profile_context\" is missing and does not have an android:defaultValue")
            }
            // Reaching this line means every nullable local has been checked, so the smart casts
            // to non-null types hold.
            return ProfilePrescriptionEntryDetailFragmentArgs(__prescription, __profileContext, __visit, __prescriptionEntry, __permission)
        }
    }
}
