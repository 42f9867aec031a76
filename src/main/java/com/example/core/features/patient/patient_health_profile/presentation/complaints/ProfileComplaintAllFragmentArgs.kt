/*
 * Holds the complaint-list screen's navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle under the keys "visit" and "permission". A missing key falls back to the
 * constructor's default, -1 for visit and "view" for permission, while a permission key present
 * with a null value is rejected. Writing and reading use the same keys, so a round trip through
 * either container rebuilds an equal instance.
 */
package com.example.core.features.patient.patient_health_profile.presentation.complaints

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileComplaintAllFragmentArgs(
    val visit: Long = -1,
    val permission : String = "view"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("visit", this.visit)
        result.putString("permission", this.permission)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("visit", this.visit)
        result.set("permission", this.permission)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileComplaintAllFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = ProfileComplaintAllFragmentArgs::class.java.classLoader
            val __visit : Long
            if (bundle.containsKey("visit")) {
                __visit = bundle.getLong("visit")
            } else {
                // An absent key yields -1; getLong cannot return null, so the Bundle path only
                // checks whether visit is present.
                __visit = -1
            }
            val __permission : String?
            if (bundle.containsKey("permission")) {
                __permission = bundle.getString("permission")
                if (__permission == null) {
                    throw
                            IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.")
                }
            } else {
                __permission = "view"
            }
            return ProfileComplaintAllFragmentArgs(__visit, __permission)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileComplaintAllFragmentArgs {
            val __visit : Long?
            if (savedStateHandle.contains("visit")) {
                // The handle may hold a null here, so it is read as a nullable Long and rejected
                // below because the visit field is a non-null Long.
                __visit = savedStateHandle["visit"]
                if (__visit == null) {
                    throw
                            IllegalArgumentException("Argument \"visit\" of type long does not support null values")
                }
            } else {
                __visit = -1
            }
            val __permission : String?
            if (savedStateHandle.contains("permission")) {
                __permission = savedStateHandle["permission"]
                if (__permission == null) {
                    throw
                            IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value")
                }
            } else {
                __permission = "view"
            }
            return ProfileComplaintAllFragmentArgs(__visit, __permission)
        }
    }
}
