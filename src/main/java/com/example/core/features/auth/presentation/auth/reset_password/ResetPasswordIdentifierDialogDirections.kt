/*
 * Builds the navigation request that leads from the reset-password identifier dialog to the
 * set-password screen. The phone number and firebaseUId are both optional and travel to the
 * destination in a Bundle.
 */
package com.example.core.features.auth.presentation.auth.reset_password

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

class ResetPasswordIdentifierDialogDirections private constructor() {
  private data class ActionResetPasswordIdentifierDialogToRegistrationSetPasswordFragment(
    val phoneNumber: String? = null,
    val firebaseUId: String? = null,
  ) : NavDirections {
    /**
     * The destination is fixed by this action id from the navigation graph.
     */
    override val actionId: Int =
        R.id.action_resetPasswordIdentifierDialog_to_registrationSetPasswordFragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read, so later reads carry the same values.
        val result = Bundle()
        // Null values are still stored, so both keys are always present, possibly holding null.
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("firebaseUId", this.firebaseUId)
        return result
      }
  }

  companion object {
    fun actionResetPasswordIdentifierDialogToRegistrationSetPasswordFragment(
      phoneNumber: String? = null,
      firebaseUId: String? = null,
    ): NavDirections =
        ActionResetPasswordIdentifierDialogToRegistrationSetPasswordFragment(phoneNumber,
            firebaseUId)
  }
}
