/*
 * Builds the navigation requests for the two routes out of the new-prescription screen: one to the
 * prescription detail screen and one to the prescription entry screen. Callers use the companion
 * factories, which wrap their parameters in private data classes exposed only as NavDirections.
 * The navigation controller then reads actionId and arguments from them. Defaults are applied at
 * construction: visit and prescription fall back to -1L and permission to "view". Those defaults
 * are always written into the bundle, so the receiving screen sees every key.
 */
package com.example.core.features.patient.patient_health_profile.presentation.prescriptions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

class ProfilePrescriptionNewFragmentDirections private constructor() {
  /**
   * The detail route requires prescription and profileContext. Each read of arguments builds a new
   * Bundle under the keys "visit", "prescription", "permission" and "profile_context", which must
   * match the keys the receiving screen reads.
   */
  private data class ActionProfilePrescriptionNewFragmentToProfilePrescriptionDetailFragment(
    public val prescription: Long,
    public val profileContext: String,
    public val visit: Long = -1L,
    public val permission: String = "view"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_profilePrescriptionNewFragment_to_profilePrescriptionDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("visit", this.visit)
        result.putLong("prescription", this.prescription)
        result.putString("permission", this.permission)
        result.putString("profile_context", this.profileContext)
        return result
      }
  }

  /**
   * The entry route carries no permission, and prescription is optional here. Calling the factory
   * with only a profileContext yields a bundle with visit = -1 and prescription = -1.
   */
  private data class ActionProfilePrescriptionNewFragmentToProfilePrescriptionEntryNewFragment(
    public val profileContext: String,
    public val visit: Long = -1L,
    public val prescription: Long = -1L
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_profilePrescriptionNewFragment_to_profilePrescriptionEntryNewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("visit", this.visit)
        result.putLong("prescription", this.prescription)
        result.putString("profile_context", this.profileContext)
        return result
      }
  }

  public companion object {
    public fun actionProfilePrescriptionNewFragmentToProfilePrescriptionDetailFragment(
      prescription: Long,
      profileContext: String,
      visit: Long = -1L,
      permission: String = "view",
    ): NavDirections =
        ActionProfilePrescriptionNewFragmentToProfilePrescriptionDetailFragment(prescription,
        profileContext, visit, permission)

    public fun actionProfilePrescriptionNewFragmentToProfilePrescriptionEntryNewFragment(
      profileContext: String,
      visit: Long = -1L,
      prescription: Long = -1L,
    ): NavDirections =
        ActionProfilePrescriptionNewFragmentToProfilePrescriptionEntryNewFragment(profileContext,
        visit, prescription)
  }
}
