/*
 * Builds the navigation action from the name step to the contact step. It carries no arguments.
 */
package com.example.core.features.profile.presentation.dependants.add_dependant

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.core.R

class AddDependantNameFragmentDirections private constructor() {
  companion object {
    /**
     * This is the same action ID the fragment passes straight to navigate().
     */
    fun actionAddDependantNameFragmentToAddDependantContactFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_addDependantNameFragment_to_addDependantContactFragment)
  }
}
