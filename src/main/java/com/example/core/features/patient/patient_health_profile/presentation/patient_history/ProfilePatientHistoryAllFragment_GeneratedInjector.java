/*
 * Declares one method that takes a ProfilePatientHistoryAllFragment so its dependencies can be
 * injected by an implementer.
 */
package com.example.core.features.patient.patient_health_profile.presentation.patient_history;

public interface ProfilePatientHistoryAllFragment_GeneratedInjector {
  void injectProfilePatientHistoryAllFragment(
      ProfilePatientHistoryAllFragment profilePatientHistoryAllFragment);
}
