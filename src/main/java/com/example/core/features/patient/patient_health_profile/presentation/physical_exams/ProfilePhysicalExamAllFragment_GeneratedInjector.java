/*
 * Declares one method that takes a ProfilePhysicalExamAllFragment so its dependencies can be
 * injected by an implementer.
 */
package com.example.core.features.patient.patient_health_profile.presentation.physical_exams;

public interface ProfilePhysicalExamAllFragment_GeneratedInjector {
  void injectProfilePhysicalExamAllFragment(
      ProfilePhysicalExamAllFragment profilePhysicalExamAllFragment);
}
