/*
 * Produces the navigation directions for leaving this registration step, carrying an optional
 * phone number and firebaseUId. The companion factory wraps them in a private NavDirections value,
 * which supplies a fixed action id and packs both strings into a fresh Bundle on each read.
 */
package com.example.core.features.auth.presentation.auth.registration.reg_set_password

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.example.core.R

class RegistrationSetPasswordFragmentDirections private constructor() {
  private data class ActionRegistrationSetPasswordFragmentToSetUserNameFragment(
    public val phoneNumber: String? = null,
    public val firebaseUId: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_registrationSetPasswordFragment_to_setUserNameFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // A null value still puts its key, so the destination sees the key present with a null
        // string.
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("firebaseUId", this.firebaseUId)
        return result
      }
  }

  public companion object {
    /**
     * Flags callers that discard the returned directions.
     */
    @CheckResult
    public fun actionRegistrationSetPasswordFragmentToSetUserNameFragment(phoneNumber: String? =
        null, firebaseUId: String? = null): NavDirections =
        ActionRegistrationSetPasswordFragmentToSetUserNameFragment(phoneNumber, firebaseUId)
  }
}
