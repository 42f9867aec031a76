/*
 * Lets a Hilt component inject an AddDependantPasswordFragment's fields.
 */
package com.example.core.features.profile.presentation.dependants.add_dependant;

public interface AddDependantPasswordFragment_GeneratedInjector {
  void injectAddDependantPasswordFragment(
      AddDependantPasswordFragment addDependantPasswordFragment);
}
