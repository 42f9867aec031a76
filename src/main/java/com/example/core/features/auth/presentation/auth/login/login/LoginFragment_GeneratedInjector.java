/*
 * Declares one method that injects the fields of a LoginFragment.
 */
package com.example.core.features.auth.presentation.auth.login.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
