/*
 * Holds the arguments for the new patient history screen: a required profile_context string and an
 * optional visit id that defaults to -1L. toBundle/fromBundle and
 * toSavedStateHandle/fromSavedStateHandle are paired writers and readers over the same two keys.
 * The readers default visit when its key is absent and throw IllegalArgumentException when
 * profile_context is absent or null. These keys and the visit default are the same ones the detail
 * arguments use for those fields.
 */
package com.example.core.features.patient.patient_health_profile.presentation.patient_history

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfilePatientHistoryNewFragmentArgs(
    val profileContext: String,
    val visit: Long = -1L
) : NavArgs {
    /**
     * Visit is always stored, so a -1L default travels as an explicit value rather than relying on
     * the reader's fallback.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("visit", this.visit)
        result.putString("profile_context", this.profileContext)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["visit"] = this.visit
        result["profile_context"] = this.profileContext
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfilePatientHistoryNewFragmentArgs {
            bundle.classLoader = ProfilePatientHistoryNewFragmentArgs::class.java.classLoader
            val __visit : Long
            if (bundle.containsKey("visit")) {
                // A visit key holding a non-Long value reads as 0L here rather than -1L.
                __visit = bundle.getLong("visit")
            } else {
                __visit = -1L
            }
            val __profileContext : String?
            if (bundle.containsKey("profile_context")) {
                // A null result covers both a stored null and a value of another type, and both
                // are rejected below.
                __profileContext = bundle.getString("profile_context")
                if (__profileContext == null) {
                    throw IllegalArgumentException("Argument \"profile_context\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"profile_context\" is missing and does not have an android:defaultValue")
            }
            return ProfilePatientHistoryNewFragmentArgs(__profileContext, __visit)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ProfilePatientHistoryNewFragmentArgs {
            val __visit : Long?
            if (savedStateHandle.contains("visit")) {
                __visit = savedStateHandle["visit"]
                // Only a missing key earns the -1L default; a key present with null throws
                // instead.
                if (__visit == null) {
                    throw IllegalArgumentException("Argument \"visit\" of type long does not support null values")
                }
            } else {
                __visit = -1L
            }
            val __profileContext : String?
            if (savedStateHandle.contains("profile_context")) {
                __profileContext = savedStateHandle["profile_context"]
                if (__profileContext == null) {
                    throw IllegalArgumentException("Argument \"profile_context\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"profile_context\" is missing and does not have an android:defaultValue")
            }
            // Both readers build the instance with profileContext first, matching the constructor
            // order rather than the order the values were read in.
            return ProfilePatientHistoryNewFragmentArgs(__profileContext, __visit)
        }
    }
}
