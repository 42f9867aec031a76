/*
 * Builds the navigation from the new lab test screen to the lab test detail screen. The companion
 * factory wraps its four values in a private NavDirections record, whose getter packs them into a
 * Bundle under fixed string keys.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

class ProfileLabTestNewFragmentDirections private constructor() {

    private data class ActionProfileLabTestNewFragmentToProfileLabTestDetailFragment(
        val labTest: Long,
        val profileContext: String,
        val visit: Long = -1L,
        val permission: String = "view"
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_profileLabTestNewFragment_to_profileLabTestDetailFragment

        override val arguments: Bundle
            get() {
                // Each read of arguments builds a new Bundle, so changing one result leaves later
                // reads untouched.
                val result = Bundle()
                result.putLong("lab_test", labTest)
                result.putString("profile_context", profileContext)
                result.putLong("visit", visit)
                result.putString("permission", permission)
                return result
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface so the private record stays hidden; its defaults
         * repeat the record's.
         */
        fun actionProfileLabTestNewFragmentToProfileLabTestDetailFragment(
            labTest: Long, profileContext: String, visit: Long = -1L, permission: String = "view"
        ): NavDirections = ActionProfileLabTestNewFragmentToProfileLabTestDetailFragment(labTest, profileContext, visit, permission)
    }
}
