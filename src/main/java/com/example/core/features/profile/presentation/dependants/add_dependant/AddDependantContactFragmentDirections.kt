/*
 * Wraps the navigation action from the contact step to the password step as argument-free
 * NavDirections.
 */
package com.example.core.features.profile.presentation.dependants.add_dependant

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.core.R

class AddDependantContactFragmentDirections private constructor() {
    companion object {
        /**
         * Returns directions that carry only the action id.
         */
        fun actionAddDependantContactFragmentToAddDependantPasswordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addDependantContactFragment_to_addDependantPasswordFragment)
    }

}
