/*
 * Builds the navigation actions from the complaint-list screen to the new-complaint and
 * complaint-detail screens, each pairing a resource action id with a Bundle of its arguments. The
 * action classes are private, so callers get them only as NavDirections from the companion
 * factories, whose defaults are visit -1 and permission "view".
 */
package com.example.core.features.patient.patient_health_profile.presentation.complaints

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

class ProfileComplaintAllFragmentDirections private constructor() {
    private data class ActionProfileComplaintAllFragmentToProfileComplaintNewFragment(
        val visit: Long
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_profileComplaintAllFragment_to_profileComplaintNewFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("visit", this.visit)
                
                return result
            }
    }

    private data class ActionProfileComplaintAllFragmentToProfileComplaintDetailFragment(
        val complaint: Long,
        val visit: Long ,
        val permission: String
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_profileComplaintAllFragment_to_profileComplaintDetailFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("visit", this.visit)
                result.putLong("complaint", this.complaint)
                result.putString("permission", this.permission)
                
                return result
            }
    }

    companion object {
        fun actionProfileComplaintAllFragmentToProfileComplaintNewFragment(visit: Long = -1): NavDirections =
            ActionProfileComplaintAllFragmentToProfileComplaintNewFragment(visit)


        /**
         * complaint has no default and must always be passed; only visit and permission may be
         * left out.
         */
        fun actionProfileComplaintAllFragmentToProfileComplaintDetailFragment(
            complaint: Long,
            visit: Long = -1,
            permission: String = "view"
        ): NavDirections =
            ActionProfileComplaintAllFragmentToProfileComplaintDetailFragment(complaint, visit,permission)
    }
}
