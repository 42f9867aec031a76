/*
 * Holds the two navigation arguments for the new-procedure screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "visit" and "profile_context". Each from function
 * reverses the matching to function. A missing "visit" falls back to -1L. A missing or null
 * "profile_context" throws IllegalArgumentException.
 */
package com.example.core.features.patient.patient_health_profile.presentation.procedures

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileProcedureNewFragmentArgs(
    val profileContext: String,
    val visit: Long = -1L,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("visit", this.visit)
        result.putString("profile_context", this.profileContext)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("visit", this.visit)
        result.set("profile_context", this.profileContext)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileProcedureNewFragmentArgs {
            // Sets this class's loader on the bundle before any values are read from it.
            bundle.setClassLoader(ProfileProcedureNewFragmentArgs::class.java.classLoader)
            val __visit : Long
            // The key check matters because getLong returns 0 for a missing key, which would
            // differ from the -1L default.
            if (bundle.containsKey("visit")) {
                __visit = bundle.getLong("visit")
            } else {
                __visit = -1L
            }
            // profile_context has no default, so an absent key is an error rather than a fallback.
            if (!bundle.containsKey("profile_context")) {
                throw IllegalArgumentException("Required argument \"profile_context\" is missing and does not have an android:defaultValue")
            } else  {
                val __profileContext = bundle.getString("profile_context")
                if (__profileContext == null) {
                    throw IllegalArgumentException("Argument \"profile_context\" is marked as non-null but was passed a null value.")
                } else  {
                    return ProfileProcedureNewFragmentArgs(__profileContext, __visit)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileProcedureNewFragmentArgs {
            val __visit : Long?
            if (savedStateHandle.contains("visit")) {
                __visit = savedStateHandle["visit"]
                // A SavedStateHandle can hold an explicit null under "visit", so that case is
                // rejected here; the Bundle path has no such case.
                if (__visit == null) {
                    throw IllegalArgumentException("Argument \"visit\" of type long does not support null values")
                }
            } else {
                __visit = -1L
            }
            if (!savedStateHandle.contains("profile_context")) {
                throw IllegalArgumentException("Required argument \"profile_context\" is missing and does not have an android:defaultValue")
            } else  {
                val __profileContext : String? = savedStateHandle["profile_context"]
                if (__profileContext == null) {
                    throw IllegalArgumentException("Argument \"profile_context\" is marked as non-null but was passed a null value")
                } else  {
                    return ProfileProcedureNewFragmentArgs(__profileContext, __visit)
                }
            }
        }
    }
}
