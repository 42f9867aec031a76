/*
 * Declares the single method through which a dependency component injects a
 * SearchSpecialityDialog.
 */
package com.example.core.features.marketplace.presentation.doctors.search_speciality;

public interface SearchSpecialityDialog_GeneratedInjector {
  void injectSearchSpecialityDialog(SearchSpecialityDialog searchSpecialityDialog);
}
