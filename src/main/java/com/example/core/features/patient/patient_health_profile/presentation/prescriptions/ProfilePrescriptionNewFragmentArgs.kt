/*
 * Converts the arguments for the new prescription screen between a Bundle or SavedStateHandle and
 * a typed object holding profileContext and visit. The write methods store both values. The read
 * methods default visit to -1L when its key is absent, and throw IllegalArgumentException when
 * profile_context is absent or null. It uses the same key names and the same visit default as the
 * prescription detail arguments.
 */
package com.example.core.features.patient.patient_health_profile.presentation.prescriptions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * profileContext is required, while visit falls back to -1L when the caller omits it.
 */
data class ProfilePrescriptionNewFragmentArgs(
    val profileContext: String,
    val visit: Long = -1L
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
        fun fromBundle(bundle: Bundle): ProfilePrescriptionNewFragmentArgs {
            // Assigns this class's loader to the incoming Bundle before anything is read from it.
            bundle.setClassLoader(ProfilePrescriptionNewFragmentArgs::class.java.classLoader)
            val visit: Long
            // The containsKey check keeps an absent visit at -1L instead of the 0 that getLong
            // would return.
            if (bundle.containsKey("visit")) {
                visit = bundle.getLong("visit")
            } else {
                visit = -1L
            }
            val profileContext : String
            if (bundle.containsKey("profile_context")) {
                profileContext = bundle.getString("profile_context") ?: throw IllegalArgumentException(
                    "Argument \"profile_context\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException("Required argument \"profile_context\" is missing and does not have" +
                        " an android:defaultValue")
            }
            return ProfilePrescriptionNewFragmentArgs(profileContext, visit)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfilePrescriptionNewFragmentArgs {
            val visit : Long
            if (savedStateHandle.contains("visit")) {
                // A stored null for visit throws rather than defaulting, because a Long argument
                // here cannot be null.
                visit = savedStateHandle.get<Long>("visit") ?: throw
                        IllegalArgumentException("Argument \"visit\" of type long does not support null values")
            } else {
                visit = -1L
            }
            val profileContext : String
            // A missing key and a null value for profile_context both end in
            // IllegalArgumentException, each with its own message.
            if (savedStateHandle.contains("profile_context")) {
                profileContext = savedStateHandle.get<String>("profile_context") ?: throw
                IllegalArgumentException("Argument \"profile_context\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"profile_context\" is missing and does not have an" +
                        " android:defaultValue")
            }
            return ProfilePrescriptionNewFragmentArgs(profileContext, visit)
        }
    }
}
