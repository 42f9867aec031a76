/*
 * Exposes the one navigation action from the onboarding pager to the login start screen. The
 * private constructor leaves the companion factory as the only entry point.
 */
package com.example.core.features.auth.presentation.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.core.R

class OnBoardingViewPagerFragmentDirections private constructor() {
  companion object {
    fun actionOnBoardingViewPagerFragmentToLoginStartFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_onBoardingViewPagerFragment_to_loginStartFragment)
  }
}
