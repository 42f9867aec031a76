/*
 * Exposes the one navigation action from the OTP code screen to the data migration graph.
 */
package com.example.core.features.data_migration.presentation.firebase_otp_verification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.core.R

class FirebaseMigrationOtpCodeFragmentDirections private constructor() {
  companion object {
    /**
     * The action carries no arguments, only its action id.
     */
    fun actionFirebaseMigrationOtpCodeFragmentToDataMigrationNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_firebaseMigrationOtpCodeFragment_to_data_migration_nav)
  }
}
