/*
 * Builds the navigation action from the choose-address screen to the phone-number screen. The
 * action class is private, so callers can only get it through the companion factory, typed as
 * plain NavDirections.
 */
package com.example.core.features.verify_user_flow

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

public class ChooseAddressToVerifyFragmentDirections private constructor() {
  private data class ActionChooseAddressToVerifyFragmentToVerifyPhoneNumberFragment(
    public val verificationContact: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_chooseAddressToVerifyFragment_to_verifyPhoneNumberFragment

    /**
     * The bundle is rebuilt on every read, and a null contact is stored as a null string under
     * verification_contact.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("verification_contact", this.verificationContact)
        return result
      }
  }

  public companion object {
    public fun actionChooseAddressToVerifyFragmentToVerifyPhoneNumberFragment(verificationContact:
        String?): NavDirections = ActionChooseAddressToVerifyFragmentToVerifyPhoneNumberFragment(verificationContact)
  }
}
