/*
 * Builds the navigation action from the new-procedure screen to the procedure detail screen. The
 * companion factory wraps its four values in a private NavDirections implementation. visit
 * defaults to -1L and permission defaults to "view".
 */
package com.example.core.features.patient.patient_health_profile.presentation.procedures

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

class ProfileProcedureNewFragmentDirections private constructor() {
    private data class ActionProfileProcedureNewFragmentToProfileProcedureDetailFragment(
        val procedure: Long,
        val profileContext: String,
        val visit: Long = -1L,
        val permission: String = "view",
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileProcedureNewFragment_to_profileProcedureDetailFragment

        /**
         * A fresh Bundle is built on each access and always carries all four keys, including the
         * default values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("visit", this.visit)
                result.putLong("procedure", this.procedure)
                result.putString("permission", this.permission)
                result.putString("profile_context", this.profileContext)
                return result
            }
    }

    companion object {
        fun actionProfileProcedureNewFragmentToProfileProcedureDetailFragment(
            procedure: Long,
            profileContext: String,
            visit: Long = -1L,
            permission: String = "view",
        ): NavDirections =
            ActionProfileProcedureNewFragmentToProfileProcedureDetailFragment(procedure, profileContext,
                visit, permission)
    }
}
