/*
 * Supplies the navigation action from the generate-time-slots screen to the review screen as
 * NavDirections that carry only the action id and no arguments.
 */
package app.ixrenor.rekod.doctor.presentation.schedule.genarate_time_slot

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.ixrenor.rekod.R

class GenerateTimeSlotsFragmentDirections private constructor() {
    companion object {
        fun actionGenerateTimeSlotsFragmentToReviewTimeSlotsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_generateTimeSlotsFragment_to_reviewTimeSlotsFragment)
    }
}
