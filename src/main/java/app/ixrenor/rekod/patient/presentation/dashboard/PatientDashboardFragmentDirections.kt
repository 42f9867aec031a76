/*
 * Supplies argument-free navigation directions from the patient dashboard, one factory per
 * destination, each wrapping a fixed action ID in ActionOnlyNavDirections for passing to a
 * NavController.
 */
package app.ixrenor.rekod.patient.presentation.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.ixrenor.rekod.R

/**
 * The private constructor keeps the class from being instantiated, so callers reach the factories
 * through the companion object.
 */
class PatientDashboardFragmentDirections private constructor() {
  companion object {
    /**
     * Each call returns a new object holding only the action ID, so results need not be cached.
     */
    public fun actionPatientDashboardFragmentToDiaryNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_patientDashboardFragment_to_diary_navigation)

    public fun actionPatientDashboardFragmentToSettingNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_patientDashboardFragment_to_setting_navigation)

    public fun actionPatientDashboardFragmentToInboxNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_patientDashboardFragment_to_inbox_navigation)

    public fun actionPatientDashboardFragmentToHealthResNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_patientDashboardFragment_to_health_res_nav)

    /**
     * The action ID must be reachable from the current destination in the navigation graph;
     * otherwise navigate fails at runtime.
     */
    public fun actionPatientDashboardFragmentToHealthProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_patientDashboardFragment_to_healthProfileFragment)

    public fun actionPatientDashboardFragmentToFormNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_patientDashboardFragment_to_form_nav)

    public fun actionPatientDashboardFragmentToScheduleListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_patientDashboardFragment_to_scheduleListFragment)

    public fun actionPatientDashboardFragmentToOtherNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_patientDashboardFragment_to_other_nav)

    public fun actionPatientDashboardFragmentToMarketplaceNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_patientDashboardFragment_to_marketplace_nav)

    public fun actionPatientDashboardFragmentToFileCenterNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_patientDashboardFragment_to_file_center_nav)

    /**
     * Its arguments are an empty Bundle, so the target gets no values from this screen.
     */
    public fun actionPatientDashboardFragmentToPatientAppointmentNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_patientDashboardFragment_to_patient_appointment_nav)
  }
}
