/*
 * Builds the two navigation actions that leave the procedures list screen: one leads to a
 * new-procedure screen and one to a procedure detail screen. Callers use only the companion
 * functions, which return private data classes typed as NavDirections. Each of these pairs an
 * action id from R.id with a Bundle of arguments. The detail action writes the four keys that
 * ProfileProcedureDetailFragmentArgs.fromBundle reads: "procedure", "visit", "permission" and
 * "profile_context".
 */
package com.example.core.features.patient.patient_health_profile.presentation.procedures

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

/**
 * The private constructor leaves the companion functions as the only way to get actions from this
 * class.
 */
class ProfileProcedureAllFragmentDirections private constructor() {
    /**
     * Has no permission field, so its bundle carries only visit and profile_context.
     */
    private data class ActionProfileProcedureAllFragmentToProfileProcedureNewFragment(
            public val profileContext: String,
            public val visit: Long = -1L,
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_profileProcedureAllFragment_to_profileProcedureNewFragment

        /**
         * The getter builds a new Bundle on every access, so changing one returned bundle does not
         * affect later reads.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("visit", this.visit)
                result.putString("profile_context", this.profileContext)
                return result
            }
    }

    private data class ActionProfileProcedureAllFragmentToProfileProcedureDetailFragment(
            public val procedure: Long,
            public val profileContext: String,
            public val visit: Long = -1L,
            public val permission: String = "view",
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_profileProcedureAllFragment_to_profileProcedureDetailFragment

        /**
         * Always writes procedure and profile_context, the two keys
         * ProfileProcedureDetailFragmentArgs.fromBundle throws on when they are absent.
         */
        public override val arguments: Bundle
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
        /**
         * Returns the private type only as NavDirections, so callers see just actionId and
         * arguments.
         */
        public fun actionProfileProcedureAllFragmentToProfileProcedureNewFragment(profileContext:
                String, visit: Long = -1L): NavDirections =
                ActionProfileProcedureAllFragmentToProfileProcedureNewFragment(profileContext,
                visit)

        /**
         * The defaults -1 and "view" match those of ProfileProcedureDetailFragmentArgs, so leaving
         * them out here gives the values the destination would assume for a missing key.
         */
        public fun
                actionProfileProcedureAllFragmentToProfileProcedureDetailFragment(procedure: Long,
                profileContext: String, visit: Long = -1L, permission: String = "view"): NavDirections =
                ActionProfileProcedureAllFragmentToProfileProcedureDetailFragment(procedure,
                profileContext, visit, permission)
    }
}
