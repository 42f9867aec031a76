/*
 * Builds the two navigation actions that leave the patient-history list screen. One goes to the
 * new-entry screen with a profile context and a visit. The other goes to the detail screen and
 * also carries the entry id and a permission. The outer constructor and both action classes are
 * private, so callers obtain NavDirections only through the companion functions. Each arguments
 * getter writes the keys that the destination reads.
 */
package com.example.core.features.patient.patient_health_profile.presentation.patient_history

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

class ProfilePatientHistoryAllFragmentDirections private constructor() {
  /**
   * Sends only visit and profile_context; no permission key is written for this action.
   */
  private data class ActionProfilePatientHistoryAllFragmentToProfilePatientHistoryNewFragment(
    public val profileContext: String,
    public val visit: Long = -1
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_profilePatientHistoryAllFragment_to_profilePatientHistoryNewFragment

    /**
     * A new Bundle is built on each read, so changes to a returned Bundle do not persist.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("visit", this.visit)
        result.putString("profile_context", this.profileContext)
        return result
      }
  }

  /**
   * patientHistory has no default, so the detail action always needs an entry id.
   */
  private data class ActionProfilePatientHistoryAllFragmentToProfilePatientHistoryDetailFragment(
    public val patientHistory: Long,
    public val profileContext: String,
    public val visit: Long = -1,
    public val permission: String = "view"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_profilePatientHistoryAllFragment_to_profilePatientHistoryDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("visit", this.visit)
        // The entry id is stored under "patient_history", not the property name.
        result.putLong("patient_history", this.patientHistory)
        result.putString("permission", this.permission)
        result.putString("profile_context", this.profileContext)
        return result
      }
  }

  companion object {
    public fun actionProfilePatientHistoryAllFragmentToProfilePatientHistoryNewFragment(profileContext: String, visit: Long = -1):
        NavDirections = ActionProfilePatientHistoryAllFragmentToProfilePatientHistoryNewFragment(profileContext, visit)

    public
        /**
         * For example, calling this with 42 and "ctx" yields a Bundle with visit -1,
         * patient_history 42, permission "view" and profile_context "ctx".
         */
        fun actionProfilePatientHistoryAllFragmentToProfilePatientHistoryDetailFragment(patientHistory: Long, profileContext: String, visit: Long = -1, permission: String = "view"): NavDirections = ActionProfilePatientHistoryAllFragmentToProfilePatientHistoryDetailFragment(patientHistory,
        profileContext, visit, permission)
  }
}
