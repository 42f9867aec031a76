/*
 * Builds the navigation action from the lab test detail screen to the lab test result detail
 * screen. The companion factory takes the same four values as the detail screen's own arguments,
 * with the same defaults. It wraps them in a private NavDirections whose action id and argument
 * Bundle the navigation controller reads.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class ProfileLabTestDetailFragmentDirections private constructor() {
    private data class ActionProfileLabTestDetailFragmentToProfileLabTestResultDetailFragment(
        val labTest: Long,
        val profileContext: String,
        val visit: Long = -1L,
        val permission: String = "view"
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_profileLabTestDetailFragment_to_profileLabTestResultDetailFragment

        /**
         * Builds a fresh Bundle on each read, using the same keys as
         * ProfileLabTestDetailFragmentArgs.toBundle, and writes defaulted values too.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putLong("visit", this@ActionProfileLabTestDetailFragmentToProfileLabTestResultDetailFragment.visit)
                putLong("lab_test", this@ActionProfileLabTestDetailFragmentToProfileLabTestResultDetailFragment.labTest)
                putString("permission", this@ActionProfileLabTestDetailFragmentToProfileLabTestResultDetailFragment.permission)
                putString("profile_context", this@ActionProfileLabTestDetailFragmentToProfileLabTestResultDetailFragment.profileContext)
            }
    }

    companion object {
        fun actionProfileLabTestDetailFragmentToProfileLabTestResultDetailFragment(
            labTest: Long,
            profileContext: String,
            visit: Long = -1L,
            permission: String = "view"
        ): NavDirections {
            return ActionProfileLabTestDetailFragmentToProfileLabTestResultDetailFragment(
                labTest = labTest,
                profileContext = profileContext,
                visit = visit,
                permission = permission
            )
        }
    }
}
