/*
 * Builds the navigation action from the prescription detail screen to the prescription entry list
 * screen, pairing the action id with a Bundle that uses the same four keys as the detail screen's
 * argument class. The private constructor prevents instantiation. Callers go through the companion
 * factory, which exposes the private data class only as NavDirections.
 */
package com.example.core.features.patient.patient_health_profile.presentation.prescriptions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

class ProfilePrescriptionDetailFragmentDirections private constructor() {
    private data class ActionProfilePrescriptionDetailFragmentToProfilePrescriptionEntryAllFragment(
        val prescription: Long,
        val profileContext: String,
        val visit: Long = -1L,
        val permission: String = "view"
    ) : NavDirections {
        override val actionId: Int = R.id.action_profilePrescriptionDetailFragment_to_profilePrescriptionEntryAllFragment

        /**
         * The getter builds a new Bundle on every access. It always includes visit and permission,
         * even when they still hold their defaults of -1L and "view".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("visit", this.visit)
                result.putLong("prescription", this.prescription)
                result.putString("permission", this.permission)
                result.putString("profile_context", this.profileContext)
                return result
            }
    }

    companion object {
        fun actionProfilePrescriptionDetailFragmentToProfilePrescriptionEntryAllFragment(
            prescription: Long,
            profileContext: String,
            visit: Long = -1L,
            permission: String = "view"
        ): NavDirections =
            ActionProfilePrescriptionDetailFragmentToProfilePrescriptionEntryAllFragment(prescription,
                profileContext, visit, permission)
    }
}
