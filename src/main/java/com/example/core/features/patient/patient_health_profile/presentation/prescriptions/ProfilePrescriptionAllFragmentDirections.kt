/*
 * Builds the two navigation requests that start from the prescription-list screen. One goes to the
 * new-prescription screen with a profile context and a visit. The other goes to the detail screen
 * with a prescription id, context, visit and permission. Each private data class pairs its action
 * id with a Bundle whose keys are "visit", "profile_context" and, for detail, "prescription" and
 * "permission". Companion factories are the only way in, and omitted visits become -1.
 */
package com.example.core.features.patient.patient_health_profile.presentation.prescriptions

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

class ProfilePrescriptionAllFragmentDirections private constructor() {
    /**
     * This action carries no permission, so the new-prescription screen gets only a context and a
     * visit.
     */
    private data class ActionProfilePrescriptionAllFragmentToProfilePrescriptionNewFragment(
      public val profileContext: String,
      public val visit: Long = -1L
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_profilePrescriptionAllFragment_to_profilePrescriptionNewFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("visit", this.visit)
        result.putString("profile_context", this.profileContext)
        return result
      }
  }

  /**
   * The prescription id is required; the visit defaults to -1 and the permission to "view".
   */
  private data class ActionProfilePrescriptionAllFragmentToProfilePrescriptionDetailFragment(
      public val prescription: Long,
      public val profileContext: String,
      public val visit: Long = -1L,
      public val permission: String = "view"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_profilePrescriptionAllFragment_to_profilePrescriptionDetailFragment

    /**
     * A new Bundle is built on every access, and all four fields are written even when they hold
     * defaults.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("visit", this.visit)
        result.putLong("prescription", this.prescription)
        result.putString("permission", this.permission)
        result.putString("profile_context", this.profileContext)
        return result
      }
  }

  public companion object {
    /**
     * A call with only a context such as "patient" sends visit -1.
     */
    public fun actionProfilePrescriptionAllFragmentToProfilePrescriptionNewFragment(profileContext: String,
     visit:Long=-1L): NavDirections =
        ActionProfilePrescriptionAllFragmentToProfilePrescriptionNewFragment(profileContext,
          visit)


    public
    /**
     * The parameter order (prescription, profileContext, visit, permission) matches the data class
     * constructor, so the fields map by position.
     */
    fun actionProfilePrescriptionAllFragmentToProfilePrescriptionDetailFragment(prescription: Long,
     profileContext: String, visit:Long=-1L, permission:String="view"): NavDirections =
        ActionProfilePrescriptionAllFragmentToProfilePrescriptionDetailFragment(prescription,
          profileContext, visit, permission)
  }
}
