/*
 * Declares the single method through which a dependency component injects a
 * ConfirmAppointmentDialog.
 */
package com.example.core.features.marketplace.presentation.doctors.doctor_detail.detail_schedule;

public interface ConfirmAppointmentDialog_GeneratedInjector {
  void injectConfirmAppointmentDialog(ConfirmAppointmentDialog confirmAppointmentDialog);
}
