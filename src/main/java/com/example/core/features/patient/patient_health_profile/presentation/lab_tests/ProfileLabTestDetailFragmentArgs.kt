/*
 * Holds the four navigation arguments of the lab test detail screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "visit", "lab_test", "permission" and
 * "profile_context". The two to-methods write every field. The companion readers rebuild an
 * instance: they require "lab_test" and "profile_context", and fall back to -1L for "visit" and
 * "view" for "permission" when those keys are absent. An optional key that is present but holds
 * null is rejected rather than defaulted, so absence and explicit null behave differently.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults here match the ones both readers apply to absent keys, so an instance built
 * directly agrees with one read back without those keys.
 */
data class ProfileLabTestDetailFragmentArgs(
    val labTest: Long,
    val profileContext: String,
    val visit: Long = -1L,
    val permission: String = "view"
) : NavArgs {
    /**
     * Writes all four keys, including defaulted values, so fromBundle on the result returns an
     * equal instance.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putLong("visit", visit)
        putLong("lab_test", labTest)
        putString("permission", permission)
        putString("profile_context", profileContext)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("visit", visit)
        set("lab_test", labTest)
        set("permission", permission)
        set("profile_context", profileContext)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileLabTestDetailFragmentArgs {
            // Set before any read so values are unparcelled with this class's loader.
            bundle.setClassLoader(ProfileLabTestDetailFragmentArgs::class.java.classLoader)
            // getLong returns a primitive, so unlike fromSavedStateHandle no null check is
            // possible here; only a missing key selects -1L.
            val visit = if (bundle.containsKey("visit")) bundle.getLong("visit") else -1L
            if (!bundle.containsKey("lab_test")) {
                throw IllegalArgumentException("Required argument \"lab_test\" is missing and does not have an android:defaultValue")
            }
            val labTest = bundle.getLong("lab_test")
            // A missing key gives "view"; a key present with a null value throws instead of
            // defaulting.
            val permission = if (!bundle.containsKey("permission")) {
                "view"
            } else {
                bundle.getString("permission")
                    ?: throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("profile_context")) {
                throw IllegalArgumentException("Required argument \"profile_context\" is missing and does not have an android:defaultValue")
            }
            val profileContext = bundle.getString("profile_context")
                ?: throw IllegalArgumentException("Argument \"profile_context\" is marked as non-null but was passed a null value.")
            // Example: a bundle holding only lab_test=5 and profile_context="a" yields labTest 5,
            // visit -1 and permission "view".
            return ProfileLabTestDetailFragmentArgs(labTest, profileContext, visit, permission)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileLabTestDetailFragmentArgs {
            val visit = if (!savedStateHandle.contains("visit")) {
                -1L
            } else {
                // SavedStateHandle.get is nullable, so a present but null visit throws instead of
                // taking the -1L default.
                savedStateHandle.get<Long>("visit")
                    ?: throw IllegalArgumentException("Argument \"visit\" of type long does not support null values")
            }
            if (!savedStateHandle.contains("lab_test")) {
                throw IllegalArgumentException("Required argument \"lab_test\" is missing and does not have an android:defaultValue")
            }
            val labTest = savedStateHandle.get<Long>("lab_test")
                ?: throw IllegalArgumentException("Argument \"lab_test\" of type long does not support null values")
            val permission = if (!savedStateHandle.contains("permission")) {
                "view"
            } else {
                savedStateHandle.get<String>("permission")
                    ?: throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value")
            }
            if (!savedStateHandle.contains("profile_context")) {
                throw IllegalArgumentException("Required argument \"profile_context\" is missing and does not have an android:defaultValue")
            }
            val profileContext = savedStateHandle.get<String>("profile_context")
                ?: throw IllegalArgumentException("Argument \"profile_context\" is marked as non-null but was passed a null value")
            return ProfileLabTestDetailFragmentArgs(labTest, profileContext, visit, permission)
        }
    }
}
