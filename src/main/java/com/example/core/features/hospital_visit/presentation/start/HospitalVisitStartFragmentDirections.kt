/*
 * Builds the navigation action from the start screen to the dashboard, packing the visit id and
 * permission into the action's arguments Bundle.
 */
package com.example.core.features.hospital_visit.presentation.start

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

/**
 * The constructor is private, so callers get directions only through the companion factory.
 */
class HospitalVisitStartFragmentDirections private constructor() {
  private data class ActionHospitalVisitStartFragmentToHospitalVisitDashFragment(
    public val visitId: Long,
    public val permission: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_hospitalVisitStartFragment_to_hospitalVisitDashFragment

    /**
     * A new Bundle is built on each read, with the Long stored under "visit_id" and the string
     * under "permission".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("visit_id", this.visitId)
        result.putString("permission", this.permission)
        return result
      }
  }

  companion object {
    public fun actionHospitalVisitStartFragmentToHospitalVisitDashFragment(visitId: Long, permission: String):
        NavDirections = ActionHospitalVisitStartFragmentToHospitalVisitDashFragment(visitId,
        permission)
  }
}
