/*
 * Declares one method that injects the fields of a LoginStartFragment.
 */
package com.example.core.features.auth.presentation.auth.login.login_start;

public interface LoginStartFragment_GeneratedInjector {
  void injectLoginStartFragment(LoginStartFragment loginStartFragment);
}
