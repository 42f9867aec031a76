/*
 * Builds argument-free navigation actions from the doctor dashboard to the profile and
 * schedule-start destinations, each wrapping one action ID from the navigation graph.
 */
package app.ixrenor.rekod.doctor.presentation.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.ixrenor.rekod.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class DoctorDashboardFragmentDirections private constructor() {

  companion object {

    /**
     * ActionOnlyNavDirections passes an empty argument bundle to the destination.
     */
    fun actionDoctorDashboardFragmentToDoctorProfileFragment(): NavDirections = ActionOnlyNavDirections(
        actionId = R.id.action_doctorDashboardFragment_to_doctorProfileFragment
    )

    fun actionDoctorDashboardFragmentToDoctorScheduleStartFragment(): NavDirections = ActionOnlyNavDirections(
        actionId = R.id.action_doctorDashboardFragment_to_doctorScheduleStartFragment
    )
  }
}
