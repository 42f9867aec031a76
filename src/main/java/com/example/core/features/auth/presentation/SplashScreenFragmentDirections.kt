/*
 * Builds the navigation routes that leave the splash screen, for three targets: login start, login
 * and onboarding. Two routes carry no arguments and wrap only their action id in
 * ActionOnlyNavDirections. The login route packs loginParams under "login_params", the same key
 * that LoginFragmentArgs reads. The constructor and the login data class are private, so callers
 * get these routes only from the companion factories.
 */
package com.example.core.features.auth.presentation

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.core.R

class SplashScreenFragmentDirections private constructor() {
  /**
   * As a data class, two routes built with the same flag compare equal.
   */
  private data class ActionSplashScreenFragmentToLoginFragment(
    val loginParams: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_splashScreenFragment_to_loginFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // Each access to arguments builds a new Bundle.
        val result = Bundle()
        result.putBoolean("login_params", this.loginParams)
        return result
      }
  }

  companion object {
    /**
     * CheckResult flags calls whose returned route is thrown away, since building one does nothing
     * by itself.
     */
    @CheckResult
    public fun actionSplashScreenFragmentToLoginStartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashScreenFragment_to_loginStartFragment)

    @CheckResult
    public fun actionSplashScreenFragmentToLoginFragment(loginParams: Boolean = false): NavDirections = ActionSplashScreenFragmentToLoginFragment(loginParams)

    @CheckResult
    public fun actionSplashScreenFragmentToOnBoardingViewPagerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashScreenFragment_to_onBoardingViewPagerFragment)
  }
}
