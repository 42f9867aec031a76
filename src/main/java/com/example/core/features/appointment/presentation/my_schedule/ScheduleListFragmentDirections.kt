/*
 * Builds the navigation request from the schedule list to the schedule detail screen, carrying one
 * appointment ID under the "appointment_id" key that ScheduleDetailFragmentArgs reads back.
 */
package com.example.core.features.appointment.presentation.my_schedule

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

class ScheduleListFragmentDirections private constructor() {
  private data class ActionScheduleListFragmentToScheduleDetailFragment(
    public val appointmentId: Long = 0L
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_scheduleListFragment_to_scheduleDetailFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments; with the default ID it stores 0.
        val result = Bundle()
        result.putLong("appointment_id", this.appointmentId)
        return result
      }
  }

  public companion object {
    /**
     * Returns the NavDirections interface so the private data class stays hidden, and omitting the
     * argument sends 0.
     */
    public fun actionScheduleListFragmentToScheduleDetailFragment(appointmentId: Long = 0L):
        NavDirections = ActionScheduleListFragmentToScheduleDetailFragment(appointmentId)
  }
}
