/*
 * Provides the one navigation action out of the new patient history screen, leading to the detail
 * screen. Its argument Bundle uses the same keys and defaults that
 * ProfilePatientHistoryDetailFragmentArgs.fromBundle reads. The private constructor and private
 * action class leave the companion factory as the only way to obtain it.
 */
package com.example.core.features.patient.patient_health_profile.presentation.patient_history

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

class ProfilePatientHistoryNewFragmentDirections private constructor() {
    private data class ActionProfilePatientHistoryNewFragmentToProfilePatientHistoryDetailFragment(
        val patientHistory: Long,
        val profileContext: String,
        val visit: Long = -1L,
        val permission: String="view"
    ) : NavDirections {
        override val actionId: Int = R.id.action_profilePatientHistoryNewFragment_to_profilePatientHistoryDetailFragment

        /**
         * A fresh Bundle is built on each access from the stored fields, so changes to one
         * returned Bundle do not carry into later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("visit", this.visit)
                result.putLong("patient_history", this.patientHistory)
                result.putString("permission", this.permission)
                result.putString("profile_context", this.profileContext)
                return result
            }
    }

    companion object {
        /**
         * Omitted visit and permission become -1L and "view", the same fallbacks the detail
         * arguments apply to a Bundle lacking those keys.
         */
        fun actionProfilePatientHistoryNewFragmentToProfilePatientHistoryDetailFragment(
            patientHistory: Long,
            profileContext: String,
            visit: Long = -1L,
            permission: String="view"
        ): NavDirections =
            ActionProfilePatientHistoryNewFragmentToProfilePatientHistoryDetailFragment(patientHistory,
                profileContext, visit, permission)
    }
}
