/*
 * Holds the arguments for the procedure detail screen: a required procedure id and profile
 * context, plus a visit number and a permission string. The visit defaults to -1 and the
 * permission to "view". toBundle and toSavedStateHandle write all four under the keys "visit",
 * "procedure", "permission" and "profile_context", and the companion's fromBundle and
 * fromSavedStateHandle read them back with those keys. Reading uses the defaults only when the
 * visit or permission key is absent. It throws IllegalArgumentException when procedure or
 * profile_context is absent or when a present key holds null.
 */
package com.example.core.features.patient.patient_health_profile.presentation.procedures

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * procedure and profileContext come first and have no defaults, so positional calls must give both
 * before the optional visit and permission.
 */
data class ProfileProcedureDetailFragmentArgs(
        val procedure: Long,
        val profileContext: String,
        val visit: Long = -1L,
        val permission: String = "view",
) : NavArgs {
    /**
     * Writes every field, defaults included; e.g. (7, "c") gives procedure=7, visit=-1,
     * permission="view" and profile_context="c".
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("visit", this.visit)
        result.putLong("procedure", this.procedure)
        result.putString("permission", this.permission)
        result.putString("profile_context", this.profileContext)
        return result
    }

    /**
     * Same keys as toBundle, so either form can feed its matching from-method.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("visit", this.visit)
        result.set("procedure", this.procedure)
        result.set("permission", this.permission)
        result.set("profile_context", this.profileContext)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileProcedureDetailFragmentArgs {
            // Set before any read, so unparcelling uses this class's loader.
            bundle.classLoader = ProfileProcedureDetailFragmentArgs::class.java.classLoader
            val __visit : Long
            // getLong gives 0 for a missing key, so presence is checked first; only an absent key
            // yields -1.
            if (bundle.containsKey("visit")) {
                __visit = bundle.getLong("visit")
            } else {
                __visit = -1L
            }
            // Presence is the only guard for procedure here: there is no null check afterwards,
            // unlike for the string arguments.
            if (!bundle.containsKey("procedure")) {
                throw IllegalArgumentException("Required argument \"procedure\" is missing and does not have an android:defaultValue")
            }
            val __procedure : Long
            __procedure = bundle.getLong("procedure")
            val __permission : String?
            if (bundle.containsKey("permission")) {
                __permission = bundle.getString("permission")
                // A present but null permission throws; "view" is used only when the key is
                // absent.
                if (__permission == null) {
                    throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.")
                }
            } else {
                __permission = "view"
            }
            // profile_context is required both as a key and as a value: a missing key throws here
            // and a stored null throws below.
            if (!bundle.containsKey("profile_context")) {
                throw IllegalArgumentException("Required argument \"profile_context\" is missing and does not have an android:defaultValue")
            }
            val __profileContext : String?
            __profileContext = bundle.getString("profile_context")
            if (__profileContext == null) {
                throw IllegalArgumentException("Argument \"profile_context\" is marked as non-null but was passed a null value.")
            }
            // Positional order follows the constructor (procedure, context, visit, permission),
            // not the order the keys were read.
            return ProfileProcedureDetailFragmentArgs(__procedure, __profileContext, __visit,
                    __permission)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ProfileProcedureDetailFragmentArgs {
            val __visit : Long?
            if (savedStateHandle.contains("visit")) {
                // The handle stores boxed values, so unlike the Bundle path a null can be stored
                // under "visit" and is rejected here.
                __visit = savedStateHandle["visit"]
                if (__visit == null) {
                    throw IllegalArgumentException("Argument \"visit\" of type long does not support null values")
                }
            } else {
                __visit = -1L
            }
            if (!savedStateHandle.contains("procedure")) {
                throw IllegalArgumentException("Required argument \"procedure\" is missing and does not have an android:defaultValue")
            }
            val __procedure : Long?
            __procedure = savedStateHandle["procedure"]
            if (__procedure == null) {
                throw IllegalArgumentException("Argument \"procedure\" of type long does not support null values")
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
            // As in fromBundle, profile_context has no default, so a missing key always throws.
            if (!savedStateHandle.contains("profile_context")) {
                throw IllegalArgumentException("Required argument \"profile_context\" is missing and does not have an android:defaultValue")
            }
            val __profileContext : String?
            __profileContext = savedStateHandle["profile_context"]
            if (__profileContext == null) {
                throw IllegalArgumentException("Argument \"profile_context\" is marked as non-null but was passed a null value")
            }
            return ProfileProcedureDetailFragmentArgs(__procedure, __profileContext, __visit,
                    __permission)
        }
    }
}
