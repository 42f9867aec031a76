/*
 * Declares one method that injects the fields of a PhoneRegistrationFragment.
 */
package com.example.core.features.auth.presentation.auth.registration.phone_registration;

public interface PhoneRegistrationFragment_GeneratedInjector {
  void injectPhoneRegistrationFragment(PhoneRegistrationFragment phoneRegistrationFragment);
}
