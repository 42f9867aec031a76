/*
 * Supplies the navigation directions out of the login start screen. The login action passes a
 * boolean under the key login_params, which is false unless the caller says otherwise. The phone
 * registration action carries no arguments.
 */
package com.example.core.features.auth.presentation.auth.login.login_start

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.core.R

/**
 * With a private constructor, the class is used only through its companion factories.
 */
class LoginStartFragmentDirections private constructor() {
    private data class ActionLoginStartFragmentToLoginFragment(
      val loginParams: Boolean = false
    ) : NavDirections {
      override val actionId: Int = R.id.action_loginStartFragment_to_loginFragment

      /**
       * A new Bundle is built on each read, so it always reflects loginParams.
       */
      override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putBoolean("login_params", this.loginParams)
          return result
        }
    }

    companion object {
      fun actionLoginStartFragmentToLoginFragment(loginParams: Boolean = false): NavDirections =
          ActionLoginStartFragmentToLoginFragment(loginParams)

      fun actionLoginStartFragmentToPhoneRegistrationFragment(): NavDirections =
          ActionOnlyNavDirections(R.id.action_loginStartFragment_to_phoneRegistrationFragment)
    }
}
