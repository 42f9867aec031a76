/*
 * Builds the two navigation requests that leave the all-lab-tests screen: one to a lab test's
 * detail screen and one to the screen for adding a lab test. Each public companion factory returns
 * a private data class. That class supplies the action id and packs its fields into a new Bundle
 * on every read of arguments.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

class ProfileLabTestAllFragmentDirections private constructor() {
  private data class ActionProfileLabTestAllFragmentToProfileLabTestDetailFragment(
    public val labTest: Long,
    public val profileContext: String,
    public val visit: Long = -1L,
    public val permission: String = "view"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_profileLabTestAllFragment_to_profileLabTestDetailFragment

    public override val arguments: Bundle
      get() {
        // The detail route carries lab_test and permission as well as visit and profile_context;
        // an omitted visit arrives as -1 and an omitted permission as "view".
        val result = Bundle()
        result.putLong("visit", this.visit)
        result.putLong("lab_test", this.labTest)
        result.putString("permission", this.permission)
        result.putString("profile_context", this.profileContext)
        return result
      }
  }

  private data class ActionProfileLabTestAllFragmentToProfileLabTestNewFragment(
    public val profileContext: String,
    public val visit: Long = -1L
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_profileLabTestAllFragment_to_profileLabTestNewFragment

    public override val arguments: Bundle
      get() {
        // The new-test route sends no permission key, only visit and profile_context.
        val result = Bundle()
        result.putLong("visit", this.visit)
        result.putString("profile_context", this.profileContext)
        return result
      }
  }

  public companion object {
    public fun actionProfileLabTestAllFragmentToProfileLabTestDetailFragment(
      labTest: Long,
      profileContext: String,
      visit: Long = -1L,
      permission: String = "view"
    ): NavDirections =
        ActionProfileLabTestAllFragmentToProfileLabTestDetailFragment(labTest, profileContext, visit,
        permission)

    public fun actionProfileLabTestAllFragmentToProfileLabTestNewFragment(profileContext: String,
        visit: Long = -1L): NavDirections =
        ActionProfileLabTestAllFragmentToProfileLabTestNewFragment(profileContext, visit)
  }
}
