/*
 * Holds the two navigation arguments, visitId and permission, and converts them to and from a
 * Bundle or a SavedStateHandle. Both forms use the keys "visit_id" and "permission", so a value
 * written by toBundle or toSavedStateHandle reads back through the matching from method. Each
 * reader requires both keys and throws IllegalArgumentException when one is missing or permission
 * is null; neither argument has a default.
 */
package com.example.core.features.patient.patient_health_profile.presentation.vitals.vital_data_list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VitalsBioDataFragmentArgs(
    val visitId: Long,
    val permission: String
) : NavArgs {
    /**
     * Writes the same keys that fromBundle checks; because permission is non-null here, a bundle
     * built this way never fails the null check.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("visit_id", this.visitId)
        result.putString("permission", this.permission)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("visit_id", this.visitId)
        result.set("permission", this.permission)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VitalsBioDataFragmentArgs {
            bundle.classLoader = VitalsBioDataFragmentArgs::class.java.classLoader
            val __visitId : Long
            // Presence is checked first because getLong returns 0 for a missing key, which would
            // pass silently as a visit id of 0.
            if (bundle.containsKey("visit_id")) {
                __visitId = bundle.getLong("visit_id")
            } else {
                throw IllegalArgumentException("Required argument \"visit_id\" is missing and does not have an android:defaultValue")
            }
            val __permission : String?
            if (bundle.containsKey("permission")) {
                __permission = bundle.getString("permission")
                // getString returns null both for a stored null and for a value of another type
                // under this key, so either case is rejected.
                if (__permission == null) {
                    throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"permission\" is missing and does not have an android:defaultValue")
            }
            return VitalsBioDataFragmentArgs(
                __visitId,
                __permission
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                VitalsBioDataFragmentArgs {
            val __visitId : Long?
            if (savedStateHandle.contains("visit_id")) {
                __visitId = savedStateHandle["visit_id"]
                // The handle stores boxed values, so a key that is present but holds null has to
                // be rejected before it becomes a non-null Long.
                if (__visitId == null) {
                    throw IllegalArgumentException("Argument \"visit_id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visit_id\" is missing and does not have an android:defaultValue")
            }
            val __permission : String?
            if (savedStateHandle.contains("permission")) {
                __permission = savedStateHandle["permission"]
                if (__permission == null) {
                    throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"permission\" is missing and does not have an android:defaultValue")
            }
            return VitalsBioDataFragmentArgs(
                __visitId,
                __permission
            )
        }
    }
}
