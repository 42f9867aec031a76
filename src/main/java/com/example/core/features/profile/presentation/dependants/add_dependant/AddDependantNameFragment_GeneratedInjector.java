/*
 * Lets a Hilt component inject an AddDependantNameFragment's fields.
 */
package com.example.core.features.profile.presentation.dependants.add_dependant;

public interface AddDependantNameFragment_GeneratedInjector {
  void injectAddDependantNameFragment(AddDependantNameFragment addDependantNameFragment);
}
