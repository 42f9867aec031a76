/*
 * Navigation argument holder for the complaint screen, carrying one Long visit id that defaults to
 * -1L. It converts to and from a Bundle or a SavedStateHandle under the key "visit". When the key
 * is absent, both readers fall back to -1L.
 */
package com.example.core.features.patient.patient_health_profile.presentation.complaints

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileComplaintNewFragmentArgs(
    val visit: Long = -1L
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("visit", this.visit)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("visit", this.visit)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileComplaintNewFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(ProfileComplaintNewFragmentArgs::class.java.classLoader)
            return ProfileComplaintNewFragmentArgs(
                if (bundle.containsKey("visit")) {
                    bundle.getLong("visit")
                } else {
                    -1L
                }
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileComplaintNewFragmentArgs
                {
            return ProfileComplaintNewFragmentArgs(
                if (savedStateHandle.contains("visit")) {
                    // A key that is present but holds null throws instead of falling back to -1L.
                    savedStateHandle.get<Long>("visit") ?:
                            throw IllegalArgumentException("Argument \"visit\" of type long does not support null values")
                } else {
                    -1L
                }
            )
        }
    }
}
