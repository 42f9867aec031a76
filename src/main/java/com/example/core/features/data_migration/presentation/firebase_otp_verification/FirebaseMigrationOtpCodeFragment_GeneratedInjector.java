/*
 * Declares the method a component calls to inject fields into the FirebaseMigrationOtpCodeFragment
 * screen.
 */
package com.example.core.features.data_migration.presentation.firebase_otp_verification;

public interface FirebaseMigrationOtpCodeFragment_GeneratedInjector {
  void injectFirebaseMigrationOtpCodeFragment(
      FirebaseMigrationOtpCodeFragment firebaseMigrationOtpCodeFragment);
}
