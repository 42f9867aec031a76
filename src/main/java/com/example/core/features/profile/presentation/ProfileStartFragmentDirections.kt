/*
 * Builds the navigation actions that leave the profile start screen. One goes to the family-friend
 * list and carries an optional access token in a Bundle under "access_token". The other goes to
 * the add-dependant name screen with no arguments.
 */
package com.example.core.features.profile.presentation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.core.R

class ProfileStartFragmentDirections private constructor() {
  private data class ActionProfileFragmentToFamilyFriendListFragment(
    val accessToken: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_familyFriendListFragment

    override val arguments: Bundle
      @Suppress("CanBeVal", "DEPRECATION")
      get() {
        // A new Bundle is built on each read of arguments. A null token is stored as null.
        val result = Bundle()
        result.putString("access_token", this.accessToken)
        return result
      }
  }

  companion object {
    fun actionProfileFragmentToFamilyFriendListFragment(accessToken: String? = null):
        NavDirections = ActionProfileFragmentToFamilyFriendListFragment(accessToken)

    fun actionProfileFragmentToAddDependantNameFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_addDependantNameFragment)
  }
}
