/*
 * Holds the arguments for the procedures list screen: a required profile context string, a visit
 * number and a permission string. The visit defaults to -1 and the permission to "view". toBundle
 * and toSavedStateHandle write them under the keys "visit", "permission" and "profile_context",
 * and the companion's fromBundle and fromSavedStateHandle read them back with those keys. Reading
 * uses the defaults only when the visit or permission key is absent. It throws
 * IllegalArgumentException when profile_context is absent or when a present string key holds null.
 */
package com.example.core.features.patient.patient_health_profile.presentation.procedures

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * profileContext has no default and is the only argument a caller must supply; visit falls back to
 * -1 and permission to "view".
 */
data class ProfileProcedureAllFragmentArgs(
        val profileContext: String,
        val visit: Long = -1L,
        val permission: String = "view",
) : NavArgs {
    /**
     * Writes all three values, defaults included, so fromBundle rebuilds an equal object; e.g.
     * ProfileProcedureAllFragmentArgs("x") yields visit=-1, permission="view" and
     * profile_context="x".
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("visit", this.visit)
        result.putString("permission", this.permission)
        result.putString("profile_context", this.profileContext)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can restore an equal object from the
     * result.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("visit", this.visit)
        result.set("permission", this.permission)
        result.set("profile_context", this.profileContext)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileProcedureAllFragmentArgs {
            // Set before any read, so values unparcelled from the bundle resolve against this
            // class's loader.
            bundle.classLoader = ProfileProcedureAllFragmentArgs::class.java.classLoader
            val __visit : Long
            // getLong returns 0 for a missing key, so presence is checked first so that an absent
            // key gets -1 instead.
            if (bundle.containsKey("visit")) {
                __visit = bundle.getLong("visit")
            } else {
                __visit = -1L
            }
            val __permission : String?
            if (bundle.containsKey("permission")) {
                __permission = bundle.getString("permission")
                // A present key holding null is rejected rather than replaced; only an absent key
                // gets "view".
                if (__permission == null) {
                    throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.")
                }
            } else {
                __permission = "view"
            }
            // profile_context has no fallback: a missing key throws here, and a stored null throws
            // on the next check.
            if (!bundle.containsKey("profile_context")) {
                throw IllegalArgumentException("Required argument \"profile_context\" is missing and does not have an android:defaultValue")
            }
            val __profileContext : String?
            __profileContext = bundle.getString("profile_context")
            if (__profileContext == null) {
                throw IllegalArgumentException("Argument \"profile_context\" is marked as non-null but was passed a null value.")
            }
            return ProfileProcedureAllFragmentArgs(__profileContext, __visit, __permission)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileProcedureAllFragmentArgs {
            val __visit : Long?
            if (savedStateHandle.contains("visit")) {
                // The handle stores boxed values, so a null can sit under "visit"; it cannot
                // become the Long field and is rejected.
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
            if (!savedStateHandle.contains("profile_context")) {
                throw IllegalArgumentException("Required argument \"profile_context\" is missing and does not have an android:defaultValue")
            }
            val __profileContext : String?
            __profileContext = savedStateHandle["profile_context"]
            if (__profileContext == null) {
                throw IllegalArgumentException("Argument \"profile_context\" is marked as non-null but was passed a null value")
            }
            // Positional order is context, visit, permission, matching the constructor rather than
            // the order the keys were read.
            return ProfileProcedureAllFragmentArgs(__profileContext, __visit, __permission)
        }
    }
}
