/*
 * Declares one hook that receives a ProfileProcedureAllFragment so that its injected fields can be
 * set.
 */
package com.example.core.features.patient.patient_health_profile.presentation.procedures;

public interface ProfileProcedureAllFragment_GeneratedInjector {
  void injectProfileProcedureAllFragment(ProfileProcedureAllFragment profileProcedureAllFragment);
}
