/*
 * Builds navigation directions from the OTP code screen; its single action carries no arguments
 * and moves to the migration finish destination.
 */
package app.ixrenor.rekod.firebase_migration.presentation.otp_code

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.ixrenor.rekod.R

class FirebaseMigrationOtpCodeFragmentDirections private constructor() {
  companion object {
    public fun actionFirebaseMigrationOtpCodeFragmentToFirebaseMigrationFinishFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_firebaseMigrationOtpCodeFragment_to_firebaseMigrationFinishFragment)
  }
}
