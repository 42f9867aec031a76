/*
 * Declares the method a generated component calls to inject a HospitalVisitDashFragment instance.
 */
package com.example.core.features.hospital_visit.presentation.visit_dash;

public interface HospitalVisitDashFragment_GeneratedInjector {
  void injectHospitalVisitDashFragment(HospitalVisitDashFragment hospitalVisitDashFragment);
}
