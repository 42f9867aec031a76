/*
 * Builds the navigation routes from the login screen to four destinations. Phone registration and
 * the reset-password dialog carry no arguments. The select-organisation route packs a required
 * userId and an optional loginParams into a Bundle. The new-password route packs a nullable
 * resetToken. Each route pairs an action id with a freshly built argument Bundle.
 */
package com.example.core.features.auth.presentation.auth.login.login

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.core.R

class LoginFragmentDirections private constructor() {
  companion object {
    @CheckResult
    public fun actionLoginFragmentToPhoneRegistrationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_phoneRegistrationFragment)

    @CheckResult
    public fun actionLoginFragmentToResetPasswordIdentifierDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_resetPasswordIdentifierDialog)

    /**
     * userId has no default and must always be supplied; loginParams defaults to false. For
     * example, calling with userId 5 gives user_id 5 and login_params false.
     */
    @CheckResult
    public fun actionLoginFragmentToSelectOrgFragmentFragment(userId: Long, loginParams: Boolean =
        false): NavDirections = ActionLoginFragmentToSelectOrgFragmentFragment(userId, loginParams)

    @CheckResult
    public fun actionLoginFragmentToResetPasswordNewPasswordFragment(resetToken: String?):
        NavDirections = ActionLoginFragmentToResetPasswordNewPasswordFragment(resetToken)
  }

  /**
   * A null resetToken is still written under "reset_token" as a null entry rather than being left
   * out.
   */
  private data class ActionLoginFragmentToResetPasswordNewPasswordFragment(
    val resetToken: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_resetPasswordNewPasswordFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("reset_token", this.resetToken)
        return result
      }
  }

  /**
   * The companion factory above is the only way callers obtain this private route.
   */
  private data class ActionLoginFragmentToSelectOrgFragmentFragment(
    val userId: Long,
    val loginParams: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_selectOrgFragmentFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Both keys are written on every access, so the receiving side always finds user_id and
        // login_params.
        result.putBoolean("login_params", this.loginParams)
        result.putLong("user_id", this.userId)
        return result
      }
  }
}
