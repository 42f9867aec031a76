/*
 * Builds the navigation actions that lead out of the intro settings screen, one factory per
 * destination. Three of them need only an action ID. The web-view action also carries an integer
 * argument.
 */
package com.example.core.features.settings.presentation.intro

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.core.R

class IntroSettingsFragmentDirections private constructor() {

    /**
     * Packs actionType into a fresh Bundle under the key "action_type" each time arguments is
     * read, so the receiving screen must read that same key.
     */
    private data class ActionIntroSettingsFragmentToArHelpWebViewFragment(
        val actionType: Int
    ) : NavDirections {
        override val actionId = R.id.action_introSettingsFragment_to_arHelpWebViewFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putInt("action_type", this.actionType)
                return bundle
            }
    }

    companion object {
        /**
         * Action-only directions carry just the ID and pass no arguments.
         */
        fun actionIntroSettingsFragmentToMeasurementUnitFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_introSettingsFragment_to_measurementUnitFragment)

        fun actionIntroSettingsFragmentToContactUsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_introSettingsFragment_to_contactUsFragment)

        fun actionIntroSettingsFragmentToArHelpWebViewFragment(actionType: Int): NavDirections = ActionIntroSettingsFragmentToArHelpWebViewFragment(actionType)
        fun actionIntroSettingsFragmentToDataMigrationNav(): NavDirections = ActionOnlyNavDirections(R.id.action_introSettingsFragment_to_data_migration_nav)
    }
}
