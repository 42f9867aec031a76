/*
 * Declares one method that takes a ProfilePrescriptionAllFragment so its dependencies can be
 * injected by an implementer.
 */
package com.example.core.features.patient.patient_health_profile.presentation.prescriptions;

public interface ProfilePrescriptionAllFragment_GeneratedInjector {
  void injectProfilePrescriptionAllFragment(
      ProfilePrescriptionAllFragment profilePrescriptionAllFragment);
}
