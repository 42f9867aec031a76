/*
 * Builds navigation requests from the all-diagnoses screen to two destinations. The detail screen
 * takes a diagnosis id, a visit id and a permission, while the new-diagnosis screen takes only a
 * visit id. Each action type is private and reached through a companion factory returning
 * NavDirections, which pairs a fixed action id with an argument Bundle.
 */
package com.example.core.features.patient.patient_health_profile.presentation.diagnosis

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

class ProfileDiagnosisAllFragmentDirections private constructor() {
  private data class ActionProfileDiagnosisAllFragmentToProfileDiagnosisDetailFragment(
    public val diagnosis: Long,
    public val visit: Long = -1L,
    public val permission: String = "view"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_profileDiagnosisAllFragment_to_profileDiagnosisDetailFragment

    /**
     * Each read builds a new Bundle. When the caller omits them, visit is -1 and permission is
     * "view".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("visit", this.visit)
        result.putLong("diagnosis", this.diagnosis)
        result.putString("permission", this.permission)
        return result
      }
  }

  private data class ActionProfileDiagnosisAllFragmentToProfileDiagnosisNewFragment(
    public val visit: Long = -1L
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_profileDiagnosisAllFragment_to_profileDiagnosisNewFragment

    /**
     * Carries only visit, so the new-diagnosis screen gets no diagnosis id or permission. A caller
     * with no visit sends -1.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("visit", this.visit)
        return result
      }
  }

  public companion object {
    public fun actionProfileDiagnosisAllFragmentToProfileDiagnosisNewFragment(visit: Long = -1L):
        NavDirections = ActionProfileDiagnosisAllFragmentToProfileDiagnosisNewFragment(visit)

    public fun actionProfileDiagnosisAllFragmentToProfileDiagnosisDetailFragment(
      diagnosis: Long,
      visit: Long = -1L,
      permission: String = "view",
    ): NavDirections =
        ActionProfileDiagnosisAllFragmentToProfileDiagnosisDetailFragment(diagnosis, visit,
        permission)
  }
}
