/*
 * Declares the one method through which a RegistrationSetPasswordFragment gets its fields
 * injected.
 */
package com.example.core.features.auth.presentation.auth.registration.reg_set_password;

public interface RegistrationSetPasswordFragment_GeneratedInjector {
  void injectRegistrationSetPasswordFragment(
      RegistrationSetPasswordFragment registrationSetPasswordFragment);
}
