/*
 * Supplies the single argument-free navigation action that moves from the doctor schedule start
 * screen to the time slot generation screen.
 */
package app.ixrenor.rekod.doctor.presentation.schedule.schedule_view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.ixrenor.rekod.R

class DoctorScheduleStartFragmentDirections private constructor() {
    companion object {
        fun actionDoctorScheduleStartFragmentToGenerateTimeSlotsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_doctorScheduleStartFragment_to_generateTimeSlotsFragment)
    }
}
