/*
 * Declares one method that takes a ProfileLabTestAllFragment so its dependencies can be injected.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests;

public interface ProfileLabTestAllFragment_GeneratedInjector {
  void injectProfileLabTestAllFragment(ProfileLabTestAllFragment profileLabTestAllFragment);
}
