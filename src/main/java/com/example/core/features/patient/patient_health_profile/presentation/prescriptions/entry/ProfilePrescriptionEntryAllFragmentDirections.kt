/*
 * Builds the navigation actions that lead from the screen listing all prescription entries to the
 * new-entry screen and to the entry-detail screen. Callers use the companion factory functions,
 * which fill in default values and wrap the arguments in private NavDirections data classes. A
 * navigator then reads actionId and arguments from those objects. Arguments are stored in the
 * Bundle under snake_case keys; for example, profileContext goes under "profile_context".
 */
package com.example.core.features.patient.patient_health_profile.presentation.prescriptions.entry

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

/**
 * The private constructor means this class is never instantiated; only the companion functions are
 * meant to be called.
 */
class ProfilePrescriptionEntryAllFragmentDirections private constructor() {
    companion object {
        /**
         * When the caller omits visit or prescription, -1L is passed through and written into the
         * Bundle.
         */
        fun actionProfilePrescriptionEntryAllFragmentToProfilePrescriptionEntryNewFragment(
            profileContext: String,
            visit: Long = -1L,
            prescription: Long = -1L,
        ): NavDirections =
            ActionProfilePrescriptionEntryAllFragmentToProfilePrescriptionEntryNewFragment(
                profileContext,
                visit,
                prescription
            )

        /**
         * Here prescription is required, and the defaults (-1L, -1L, "view") match those that
         * ProfilePrescriptionEntryDetailFragmentArgs applies when a key is absent.
         */
        fun
                actionProfilePrescriptionEntryAllFragmentToProfilePrescriptionEntryDetailFragment(
            prescription: Long,
            profileContext: String,
            visit: Long = -1L,
            prescriptionEntry: Long = -1L,
            permission: String = "view",
        ): NavDirections =
            ActionProfilePrescriptionEntryAllFragmentToProfilePrescriptionEntryDetailFragment(
                prescription,
                profileContext,
                visit,
                prescriptionEntry,
                permission
            )
    }

    /**
     * Because this is a data class, two actions with the same three values compare equal.
     */
    private data class ActionProfilePrescriptionEntryAllFragmentToProfilePrescriptionEntryNewFragment(
        val profileContext: String,
        val visit: Long,
        val prescription: Long,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_profilePrescriptionEntryAllFragment_to_profilePrescriptionEntryNewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Every key is written, even when it holds a default such as -1L, so the receiving
                // side always finds the key present.
                result.putLong("visit", this.visit)
                result.putLong("prescription", this.prescription)
                result.putString("profile_context", this.profileContext)
                return result
            }
    }

    private data class ActionProfilePrescriptionEntryAllFragmentToProfilePrescriptionEntryDetailFragment(
        val prescription: Long,
        val profileContext: String,
        val visit: Long,
        val prescriptionEntry: Long,
        val permission: String,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_profilePrescriptionEntryAllFragment_to_profilePrescriptionEntryDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // These keys must match the ones read by
                // ProfilePrescriptionEntryDetailFragmentArgs.fromBundle. If "prescription" or
                // "profile_context" were renamed on only one side, fromBundle would throw;
                // renaming any other key would make it quietly fall back to -1L or "view".
                result.putLong("visit", this.visit)
                result.putLong("prescription", this.prescription)
                result.putLong("prescription_entry", this.prescriptionEntry)
                result.putString("permission", this.permission)
                result.putString("profile_context", this.profileContext)
                return result
            }
    }
}
