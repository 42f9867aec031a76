/*
 * Empty abstract Fragment base that the appointment call-start check extends.
 */
package com.example.core.features.profile.utils

import androidx.fragment.app.Fragment

abstract class ScheduleAppointmentFragment : Fragment() {

}
