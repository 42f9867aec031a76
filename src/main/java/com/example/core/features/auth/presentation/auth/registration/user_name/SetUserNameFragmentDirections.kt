package com.example.core.features.auth.presentation.auth.registration.user_name

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.core.R

/**
 * class handle the directions to allow the user to move from one ui to another
 */
class SetUserNameFragmentDirections private constructor() {
    /**
     * None of these actions carries arguments, so phoneNumber and firebaseUId are not passed on to
     * the next destination. Each action id must exist in the navigation graph.
     */
    companion object {
        /**
         * a method to move from [SetUserNameFragment] to [WelcomeScreenFragment]
         */
        fun actionSetUserNameFragmentToWelcomeScreenFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_setUserNameFragment_to_welcomeScreenFragment)

        /**
         * a method to move from [SetUserNameFragment] to [FirebaseMigrationOtpCodeFragment]
         * @return a [NavDirections] to move from SetUserNameFragment to FirebaseMigrationOtpCodeFragment
         */
        fun actionSetUserNameFragmentToFirebaseMigrationOtpCodeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_setUserNameFragment_to_firebaseMigrationOtpCodeFragment)

        /**
         * a method to move from [SetUserNameFragment] to [data_migration_nav]
         * @return a [NavDirections] to move from SetUserNameFragment to data_migration_nav
         */
        fun actionSetUserNameFragmentToDataMigrationNav(): NavDirections =
            ActionOnlyNavDirections(R.id.action_setUserNameFragment_to_data_migration_nav)
    }
}
