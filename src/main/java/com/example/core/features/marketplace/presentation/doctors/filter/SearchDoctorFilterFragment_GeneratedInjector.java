/*
 * Declares the single method through which a dependency component injects a
 * SearchDoctorFilterFragment.
 */
package com.example.core.features.marketplace.presentation.doctors.filter;

public interface SearchDoctorFilterFragment_GeneratedInjector {
  void injectSearchDoctorFilterFragment(SearchDoctorFilterFragment searchDoctorFilterFragment);
}
