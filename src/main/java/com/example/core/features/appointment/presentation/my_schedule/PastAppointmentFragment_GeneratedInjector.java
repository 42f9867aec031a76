/*
 * Declares one method that takes a PastAppointmentFragment to inject its members.
 */
package com.example.core.features.appointment.presentation.my_schedule;

public interface PastAppointmentFragment_GeneratedInjector {
  void injectPastAppointmentFragment(PastAppointmentFragment pastAppointmentFragment);
}
