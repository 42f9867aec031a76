/*
 * Declares one method that injects the fields of an EmailRegistrationFragment.
 */
package com.example.core.features.auth.presentation.auth.registration.email_registration;

public interface EmailRegistrationFragment_GeneratedInjector {
  void injectEmailRegistrationFragment(EmailRegistrationFragment emailRegistrationFragment);
}
