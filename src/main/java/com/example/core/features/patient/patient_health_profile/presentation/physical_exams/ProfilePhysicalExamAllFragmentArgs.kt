/*
 * Holds the two navigation arguments for the physical-exam list screen and converts them to and
 * from a Bundle or a SavedStateHandle under the same keys, "visit" and "permission". Each reader
 * falls back to -1L and "view" only when a key is absent, which matches the constructor defaults.
 * A key that is present but holds null is rejected with an IllegalArgumentException rather than
 * defaulted.
 */
package com.example.core.features.patient.patient_health_profile.presentation.physical_exams

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfilePhysicalExamAllFragmentArgs(
    val visit: Long = -1L,
    val permission: String = "view"
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putLong("visit", this@ProfilePhysicalExamAllFragmentArgs.visit)
            putString("permission", this@ProfilePhysicalExamAllFragmentArgs.permission)
        }
    }

    /**
     * Both keys are always written, so reading this handle back with fromSavedStateHandle never
     * falls back to a default and returns equal values.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("visit", this@ProfilePhysicalExamAllFragmentArgs.visit)
            set("permission", this@ProfilePhysicalExamAllFragmentArgs.permission)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfilePhysicalExamAllFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.setClassLoader(ProfilePhysicalExamAllFragmentArgs::class.java.classLoader)
            val __visit : Long
            if (bundle.containsKey("visit")) {
                __visit = bundle.getLong("visit")
            } else {
                __visit = -1L
            }
            // Declared nullable because getString can return null even when containsKey is true.
            val __permission : String?
            if (bundle.containsKey("permission")) {
                __permission = bundle.getString("permission")
                // Only an absent key yields "view". An explicit null is treated as a caller error.
                if (__permission == null) {
                    throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.")
                }
            } else {
                __permission = "view"
            }
            return ProfilePhysicalExamAllFragmentArgs(__visit, __permission)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ProfilePhysicalExamAllFragmentArgs {
            val __visit : Long?
            if (savedStateHandle.contains("visit")) {
                // The handle returns a boxed value, so a stored null must be checked for here. The
                // Bundle path reads a primitive long and has no such check.
                __visit = savedStateHandle["visit"]
                if (__visit == null) {
                    throw IllegalArgumentException("Argument \"visit\" of type long does not support null values")
                }
            } else {
                __visit = -1L
            }
            val __permission : String?
            if (savedStateHandle.contains("permission")) {
                __permission = savedStateHandle["permission"]
                if (__permission == null) {
                    throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value")
                }
            } else {
                __permission = "view"
            }
            return ProfilePhysicalExamAllFragmentArgs(__visit, __permission)
        }
    }
}
