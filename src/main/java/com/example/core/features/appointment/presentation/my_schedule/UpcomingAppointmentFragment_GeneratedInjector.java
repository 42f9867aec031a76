/*
 * Declares one method that takes an UpcomingAppointmentFragment to inject its members.
 */
package com.example.core.features.appointment.presentation.my_schedule;

public interface UpcomingAppointmentFragment_GeneratedInjector {
  void injectUpcomingAppointmentFragment(
      UpcomingAppointmentFragment upcomingAppointmentFragment);
}
