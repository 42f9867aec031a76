/*
 * Declares the one method a component calls to fill an AllFormsFragment.
 */
package com.example.core.features.form_participation.presentation.all_forms;

public interface AllFormsFragment_GeneratedInjector {
  void injectAllFormsFragment(AllFormsFragment allFormsFragment);
}
