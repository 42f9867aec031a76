/*
 * Builds the navigation request that moves from the new-complaint screen to the complaint detail
 * screen. The request packs a complaint id, a visit id and a permission string into a Bundle.
 * Callers use the companion factory, which returns the private action type as a plain
 * NavDirections.
 */
package com.example.core.features.patient.patient_health_profile.presentation.complaints

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

/**
 * The private constructor means the class is never instantiated; only its companion factory is
 * used.
 */
class ProfileComplaintNewFragmentDirections private constructor() {
  private data class ActionProfileComplaintNewFragmentToProfileComplaintDetailFragment(
    public val complaint: Long,
    public val visit: Long = -1L,
    public val permission: String = "view"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_profileComplaintNewFragment_to_profileComplaintDetailFragment

    /**
     * Each read builds a new Bundle whose keys must match the names the destination reads. When
     * the caller omits them, visit is -1 and permission is "view".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("visit", this.visit)
        result.putLong("complaint", this.complaint)
        result.putString("permission", this.permission)
        return result
      }
  }

  public companion object {
    public fun actionProfileComplaintNewFragmentToProfileComplaintDetailFragment(
      complaint: Long,
      visit: Long = -1L,
      permission: String = "view",
    ): NavDirections =
        ActionProfileComplaintNewFragmentToProfileComplaintDetailFragment(complaint, visit,
        permission)
  }
}
