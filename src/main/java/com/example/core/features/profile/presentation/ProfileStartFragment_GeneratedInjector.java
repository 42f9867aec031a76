/*
 * Lets a Hilt component inject the fields of a ProfileStartFragment.
 */
package com.example.core.features.profile.presentation;

public interface ProfileStartFragment_GeneratedInjector {
  void injectProfileStartFragment(ProfileStartFragment profileStartFragment);
}
