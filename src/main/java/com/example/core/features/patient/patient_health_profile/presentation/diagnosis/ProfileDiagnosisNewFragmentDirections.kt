/*
 * Builds the navigation request that moves from the new-diagnosis screen to the diagnosis detail
 * screen. The public companion factory wraps the diagnosis id, visit and permission in a private
 * data class. That class supplies the action id that selects the route and a getter that packs the
 * three values into a Bundle.
 */
package com.example.core.features.patient.patient_health_profile.presentation.diagnosis

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

class ProfileDiagnosisNewFragmentDirections private constructor() {
  private data class ActionProfileDiagnosisNewFragmentToProfileDiagnosisDetailFragment(
    public val diagnosis: Long,
    public val visit: Long = -1L,
    public val permission: String = "view"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_profileDiagnosisNewFragment_to_profileDiagnosisDetailFragment

    public override val arguments: Bundle
      get() {
        // Each read of arguments builds a new Bundle, so changes made to one returned Bundle never
        // reach a later read; visit arrives as -1 and permission as "view" when the caller omits
        // them.
        val result = Bundle()
        result.putLong("visit", this.visit)
        result.putLong("diagnosis", this.diagnosis)
        result.putString("permission", this.permission)
        return result
      }
  }

  public companion object {
    public fun actionProfileDiagnosisNewFragmentToProfileDiagnosisDetailFragment(
      diagnosis: Long,
      visit: Long = -1L,
      permission: String = "view"
    ): NavDirections =
        ActionProfileDiagnosisNewFragmentToProfileDiagnosisDetailFragment(diagnosis, visit,
        permission)
  }
}
