/*
 * Declares the method a generated component calls to inject a HospitalVisitStartFragment.
 */
package com.example.core.features.hospital_visit.presentation.start;

public interface HospitalVisitStartFragment_GeneratedInjector {
  void injectHospitalVisitStartFragment(HospitalVisitStartFragment hospitalVisitStartFragment);
}
