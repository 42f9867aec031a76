/*
 * Carries the arguments for the patient history detail screen and converts them to and from a
 * Bundle and a SavedStateHandle. Both writers store the same four keys. Both readers look up those
 * keys, fall back to -1L for a missing visit and "view" for a missing permission, and throw
 * IllegalArgumentException when patient_history or profile_context is absent or holds null. A
 * value written by toBundle reads back equal through fromBundle, and the same holds for the
 * SavedStateHandle pair. Because of this, the key strings must stay identical across all four
 * methods and the directions class that builds the same Bundle.
 */
package com.example.core.features.patient.patient_health_profile.presentation.patient_history

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults of visit and permission match the fallbacks in both readers, so omitting them here
 * gives the same values as a container without those keys.
 */
data class ProfilePatientHistoryDetailFragmentArgs(
    val patientHistory: Long,
    val profileContext: String,
    val visit: Long = -1L,
    val permission: String="view"
) : NavArgs {
    /**
     * Every field is written, including defaulted ones, so fromBundle never needs its fallbacks
     * for a Bundle made here; for example, a visit of -1L is stored explicitly.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("visit", this.visit)
        result.putLong("patient_history", this.patientHistory)
        result.putString("permission", this.permission)
        result.putString("profile_context", this.profileContext)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["visit"] = this.visit
        result["patient_history"] = this.patientHistory
        result["permission"] = this.permission
        result["profile_context"] = this.profileContext
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfilePatientHistoryDetailFragmentArgs {
            // Points the Bundle at this class's loader before any value is read, so anything it
            // unparcels resolves classes through that loader.
            bundle.classLoader = ProfilePatientHistoryDetailFragmentArgs::class.java.classLoader
            val __visit : Long
            if (bundle.containsKey("visit")) {
                // getLong returns 0L, not -1L, when the key holds a value that is not a Long, so
                // only a truly absent key gets the -1L fallback.
                __visit = bundle.getLong("visit")
            } else {
                __visit = -1L
            }
            val __patientHistory : Long
            if (bundle.containsKey("patient_history")) {
                __patientHistory = bundle.getLong("patient_history")
            } else {
                throw IllegalArgumentException("Required argument \"patient_history\" is missing and does not have an android:defaultValue")
            }
            // An absent key gives "view", but a key present with a null value throws; an explicit
            // null is not treated like absence.
            val __permission : String = if (bundle.containsKey("permission")) bundle.getString("permission") ?: throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.") else "view"
            val __profileContext : String?
            if (bundle.containsKey("profile_context")) {
                __profileContext = bundle.getString("profile_context")
                // getString returns null both for a stored null and for a value of another type,
                // so either case ends in this exception.
                if (__profileContext == null) {
                    throw IllegalArgumentException("Argument \"profile_context\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"profile_context\" is missing and does not have an android:defaultValue")
            }
            // The constructor order is patientHistory, profileContext, visit, permission, which
            // differs from the order the values were read in.
            return ProfilePatientHistoryDetailFragmentArgs(__patientHistory, __profileContext, __visit,
                __permission)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ProfilePatientHistoryDetailFragmentArgs {
            val __visit : Long?
            if (savedStateHandle.contains("visit")) {
                // Unlike the Bundle path, where getLong yields a primitive, the handle can hold a
                // null here, so a present but null visit is rejected instead of defaulted.
                __visit = savedStateHandle["visit"]
                if (__visit == null) {
                    throw IllegalArgumentException("Argument \"visit\" of type long does not support null values")
                }
            } else {
                __visit = -1L
            }
            val __patientHistory : Long?
            if (savedStateHandle.contains("patient_history")) {
                __patientHistory = savedStateHandle["patient_history"]
                if (__patientHistory == null) {
                    throw IllegalArgumentException("Argument \"patient_history\" of type long does not support null values")
                }
            } else {
                // patient_history has no fallback, so a handle without it cannot produce
                // arguments.
                throw IllegalArgumentException("Required argument \"patient_history\" is missing and does not have an android:defaultValue")
            }
            val __permission : String?
            if (savedStateHandle.contains("permission")) {
                __permission = savedStateHandle["permission"]
                if (__permission == null) {
                    throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value")
                }
            } else {
                // Matches the constructor default, so a handle written by toSavedStateHandle and
                // one missing this key differ only when permission was set to something else.
                __permission = "view"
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
            return ProfilePatientHistoryDetailFragmentArgs(__patientHistory, __profileContext, __visit,
                __permission)
        }
    }
}
