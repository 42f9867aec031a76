/*
 * Builds the navigation action from the new prescription entry screen to the prescription entry
 * detail screen. The companion factory wraps its parameters in a private NavDirections data class,
 * whose actionId names the action and whose arguments getter packs the fields into a Bundle.
 */
package com.example.core.features.patient.patient_health_profile.presentation.prescriptions.entry

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

class ProfilePrescriptionEntryNewFragmentDirections private constructor() {
    private data class ActionProfilePrescriptionEntryNewFragmentToProfilePrescriptionEntryDetailFragment(
            val prescription: Long,
        val profileContext: String,
        val visit: Long = -1L,
        val prescriptionEntry: Long = -1,
        val permission: String = "view",
        ) :NavDirections {
        override val actionId: Int =
            R.id.action_profilePrescriptionEntryNewFragment_to_profilePrescriptionEntryDetailFragment

        /**
         * A new Bundle is built on every read. A caller passing only prescription and
         * profileContext gets visit = -1L, prescription_entry = -1L and permission = "view".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("visit", this.visit)
                result.putLong("prescription", this.prescription)
                result.putLong("prescription_entry", this.prescriptionEntry)
                result.putString("permission", this.permission)
                result.putString("profile_context", this.profileContext)
                return result
            }
}


    companion object {
        /**
         * Returns the NavDirections interface, so the private class stays hidden; its defaults
         * mirror those of the data class.
         */
        fun actionProfilePrescriptionEntryNewFragmentToProfilePrescriptionEntryDetailFragment(
            prescription: Long,
         profileContext: String,
            visit: Long = -1L,
            prescriptionEntry: Long = -1L,
            permission: String = "view",
        ): NavDirections =
            ActionProfilePrescriptionEntryNewFragmentToProfilePrescriptionEntryDetailFragment(
                visit = visit,
                prescription = prescription,
                profileContext = profileContext,
                prescriptionEntry = prescriptionEntry,
                permission = permission,
            )
    }
}
