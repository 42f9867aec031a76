/*
 * Supplies the argument-free navigation action from the intro screen to the OTP code screen; the
 * private constructor leaves the companion function as the only entry point.
 */
package app.ixrenor.rekod.firebase_migration.presentation.intro

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.ixrenor.rekod.R

class FirebaseMigrationIntroFragmentDirections private constructor() {
  companion object {
    fun actionFirebaseMigrationIntroFragmentToFirebaseMigrationOtpCodeFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_firebaseMigrationIntroFragment_to_firebaseMigrationOtpCodeFragment)
  }
}
