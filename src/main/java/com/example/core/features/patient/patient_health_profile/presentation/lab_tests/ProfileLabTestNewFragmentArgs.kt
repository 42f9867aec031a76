/*
 * Holds the two navigation arguments of the new lab test screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "visit" and "profile_context". "profile_context" is
 * required and must be non-null, while "visit" falls back to -1L only when its key is absent.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileLabTestNewFragmentArgs(
    val profileContext: String,
    val visit: Long = -1L
) : NavArgs {
    /**
     * Always writes visit, even at -1L, so reading back yields an equal instance.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putLong("visit", visit)
        putString("profile_context", profileContext)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("visit", visit)
        set("profile_context", profileContext)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileLabTestNewFragmentArgs {
            bundle.setClassLoader(ProfileLabTestNewFragmentArgs::class.java.classLoader)
            // A bundle with only profile_context="a" gives visit -1; one that also holds visit=7
            // gives 7.
            val visit = if (bundle.containsKey("visit")) bundle.getLong("visit") else -1L
            if (!bundle.containsKey("profile_context")) {
                throw IllegalArgumentException("Required argument \"profile_context\" is missing and does not have an android:defaultValue")
            }
            val profileContext = bundle.getString("profile_context")
                ?: throw IllegalArgumentException("Argument \"profile_context\" is marked as non-null but was passed a null value.")
            return ProfileLabTestNewFragmentArgs(profileContext, visit)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileLabTestNewFragmentArgs {
            val visit = if (!savedStateHandle.contains("visit")) {
                -1L
            } else {
                // Unlike the Bundle path, a present key holding null throws rather than defaulting
                // to -1L.
                savedStateHandle.get<Long>("visit")
                    ?: throw IllegalArgumentException("Argument \"visit\" of type long does not support null values")
            }
            if (!savedStateHandle.contains("profile_context")) {
                throw IllegalArgumentException("Required argument \"profile_context\" is missing and does not have an android:defaultValue")
            }
            // Example: a handle whose profile_context key is set to null throws, even though the
            // key exists.
            val profileContext = savedStateHandle.get<String>("profile_context")
                ?: throw IllegalArgumentException("Argument \"profile_context\" is marked as non-null but was passed a null value")
            return ProfileLabTestNewFragmentArgs(profileContext, visit)
        }
    }
}
