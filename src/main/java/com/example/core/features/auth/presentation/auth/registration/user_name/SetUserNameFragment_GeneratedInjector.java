/*
 * Declares one method that injects the fields of a SetUserNameFragment.
 */
package com.example.core.features.auth.presentation.auth.registration.user_name;

public interface SetUserNameFragment_GeneratedInjector {
  void injectSetUserNameFragment(SetUserNameFragment setUserNameFragment);
}
