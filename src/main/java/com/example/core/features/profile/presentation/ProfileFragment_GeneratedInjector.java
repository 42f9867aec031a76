/*
 * Lets a Hilt component inject the fields of a ProfileFragment instance.
 */
package com.example.core.features.profile.presentation;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
