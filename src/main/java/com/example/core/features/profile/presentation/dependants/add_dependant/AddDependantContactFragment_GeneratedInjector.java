/*
 * Lets a Hilt component inject an AddDependantContactFragment's fields.
 */
package com.example.core.features.profile.presentation.dependants.add_dependant;

public interface AddDependantContactFragment_GeneratedInjector {
  void injectAddDependantContactFragment(AddDependantContactFragment addDependantContactFragment);
}
