/*
 * Holds the three navigation arguments of the complaint detail screen and converts them to and
 * from a Bundle and a SavedStateHandle. complaint is required. When their keys are absent, visit
 * falls back to -1 and permission to "view", and both readers apply the same fallbacks. The
 * writers always store all three keys, so writing and then reading gives back an equal object. The
 * readers throw IllegalArgumentException when complaint is missing or when permission, or a key in
 * the handle, holds null.
 */
package com.example.core.features.patient.patient_health_profile.presentation.complaints

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * complaint comes first in the constructor, and both factory methods pass values in that order:
 * complaint, visit, permission.
 */
data class ProfileComplaintDetailFragmentArgs(
    public val complaint: Long,
    public val visit: Long = -1L,
    public val permission: String = "view"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("visit", this.visit)
        result.putLong("complaint", this.complaint)
        result.putString("permission", this.permission)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("visit", this.visit)
        result.set("complaint", this.complaint)
        result.set("permission", this.permission)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ProfileComplaintDetailFragmentArgs {
            bundle.classLoader = ProfileComplaintDetailFragmentArgs::class.java.classLoader
            val __visit : Long
            if (bundle.containsKey("visit")) {
                // getLong returns 0 for an absent key, so the containsKey check is what makes a
                // missing visit become -1 instead of 0.
                __visit = bundle.getLong("visit")
            } else {
                __visit = -1L
            }
            val __complaint : Long
            if (bundle.containsKey("complaint")) {
                __complaint = bundle.getLong("complaint")
            } else {
                // complaint has no fallback, so a bundle without it fails here instead of
                // producing an id of 0.
                throw IllegalArgumentException("Required argument \"complaint\" is missing and does not have an android:defaultValue")
            }
            val __permission : String?
            if (bundle.containsKey("permission")) {
                __permission = bundle.getString("permission")
                // A key that is present but holds null, as after putString("permission", null),
                // throws instead of falling back to "view".
                if (__permission == null) {
                    throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.")
                }
            } else {
                __permission = "view"
            }
            return ProfileComplaintDetailFragmentArgs(__complaint, __visit, __permission)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileComplaintDetailFragmentArgs {
            val __visit : Long?
            if (savedStateHandle.contains("visit")) {
                // The handle holds boxed values, so a present visit key can map to null. That case
                // throws, while an absent key still gives -1.
                __visit = savedStateHandle["visit"]
                if (__visit == null) {
                    throw IllegalArgumentException("Argument \"visit\" of type long does not support null values")
                }
            } else {
                __visit = -1L
            }
            val __complaint : Long?
            if (savedStateHandle.contains("complaint")) {
                __complaint = savedStateHandle["complaint"]
                if (__complaint == null) {
                    throw IllegalArgumentException("Argument \"complaint\" of type long does not support null values")
                }
            } else {
                // Same required-argument rule as fromBundle, so both sources reject a missing
                // complaint in the same way.
                throw IllegalArgumentException("Required argument \"complaint\" is missing and does not have an android:defaultValue")
            }
            val __permission : String?
            if (savedStateHandle.contains("permission")) {
                __permission = savedStateHandle["permission"]
                if (__permission == null) {
                    throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value")
                }
            } else {
                // Absent permission defaults to "view", matching the constructor default and
                // fromBundle.
                __permission = "view"
            }
            return ProfileComplaintDetailFragmentArgs(__complaint, __visit, __permission)
        }
    }
}
