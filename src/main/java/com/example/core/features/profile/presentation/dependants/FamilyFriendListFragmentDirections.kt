/*
 * Offers one navigation action that carries no arguments, reached only through the companion
 * object because the constructor is private.
 */
package com.example.core.features.profile.presentation.dependants

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.core.R

class FamilyFriendListFragmentDirections private constructor() {
    companion object {
        /**
         * The action is identified only by its resource id.
         */
        fun actionFamilyFriendListFragmentToAddDependantNameFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_familyFriendListFragment_to_addDependantNameFragment)
    }
}
