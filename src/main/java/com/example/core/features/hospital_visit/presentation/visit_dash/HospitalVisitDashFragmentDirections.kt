/*
 * Builds the navigation requests for each action that leaves the hospital visit dashboard. Each
 * private data class pairs one fixed action resource id with a Bundle of arguments, and outside
 * code can reach them only through the companion object's factory functions, which return them
 * typed as plain NavDirections. A caller hands the result to a NavController's navigate call,
 * which looks up the action id in the navigation graph and delivers the bundle to the destination.
 * Bundle keys must match the argument names the destination declares, and omitted visit and
 * permission values fall back to -1 and "view".
 */
package com.example.core.features.hospital_visit.presentation.visit_dash

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

/**
 * The private constructor means this class is never instantiated; it only groups the companion
 * factory functions under one name.
 */
class HospitalVisitDashFragmentDirections private constructor() {
  /**
   * Unlike every other action here, this one stores the visit under the key "visit_id" rather than
   * "visit", and neither value has a default, so callers must supply both.
   */
  private data class ActionHospitalVisitDashFragmentToVitalsBioDataFragment(
    public val visitId: Long,
    public val permission: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_hospitalVisitDashFragment_to_vitalsBioDataFragment

    /**
     * The getter builds a new Bundle on every read, so changing a returned bundle does not affect
     * later reads or the action's own properties.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("visit_id", this.visitId)
        result.putString("permission", this.permission)
        return result
      }
  }

  /**
   * Only profileContext is required: a call to
   * actionHospitalVisitDashFragmentToProfileProcedureAllFragment("x") yields a bundle with visit =
   * -1, permission = "view" and profile_context = "x".
   */
  private data class ActionHospitalVisitDashFragmentToProfileProcedureAllFragment(
    public val profileContext: String,
    public val visit: Long = -1L,
    public val permission: String = "view"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_hospitalVisitDashFragment_to_profileProcedureAllFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("visit", this.visit)
        result.putString("permission", this.permission)
        result.putString("profile_context", this.profileContext)
        return result
      }
  }

  /**
   * The diagnosis, physical exam, notes and complaint actions share this shape, and their bundles
   * hold only the "visit" and "permission" keys, with no profile context.
   */
  private data class ActionHospitalVisitDashFragmentToProfileDiagnosisAllFragment(
    public val visit: Long = -1L,
    public val permission: String = "view"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_hospitalVisitDashFragment_to_profileDiagnosisAllFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("visit", this.visit)
        result.putString("permission", this.permission)
        return result
      }
  }

  private data class ActionHospitalVisitDashFragmentToProfilePhysicalExamAllFragment(
    public val visit: Long = -1L,
    public val permission: String = "view"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_hospitalVisitDashFragment_to_profilePhysicalExamAllFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("visit", this.visit)
        result.putString("permission", this.permission)
        return result
      }
  }

  private data class ActionHospitalVisitDashFragmentToProfileNotesAllFragment(
    public val visit: Long = -1L,
    public val permission: String = "view"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_hospitalVisitDashFragment_to_profileNotesAllFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("visit", this.visit)
        result.putString("permission", this.permission)
        return result
      }
  }

  private data class ActionHospitalVisitDashFragmentToProfileComplaintAllFragment(
    public val visit: Long = -1L,
    public val permission: String = "view"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_hospitalVisitDashFragment_to_profileComplaintAllFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("visit", this.visit)
        result.putString("permission", this.permission)
        return result
      }
  }

  /**
   * This has the same fields, defaults and bundle keys as the procedure action and differs only in
   * its action id, so the destination receives profile_context as well as visit and permission.
   */
  private data class ActionHospitalVisitDashFragmentToProfilePrescriptionAllFragment(
    public val profileContext: String,
    public val visit: Long = -1L,
    public val permission: String = "view"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_hospitalVisitDashFragment_to_profilePrescriptionAllFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("visit", this.visit)
        result.putString("permission", this.permission)
        result.putString("profile_context", this.profileContext)
        return result
      }
  }

  /**
   * This follows the same three-key bundle layout as the prescription list action; the destination
   * reads a -1 visit whenever the caller leaves it out.
   */
  private data class ActionHospitalVisitDashFragmentToProfilePatientHistoryAllFragment(
    public val profileContext: String,
    public val visit: Long = -1L,
    public val permission: String = "view"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_hospitalVisitDashFragment_to_profilePatientHistoryAllFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("visit", this.visit)
        result.putString("permission", this.permission)
        result.putString("profile_context", this.profileContext)
        return result
      }
  }

  /**
   * This differs from the patient history action only in the action id it targets.
   */
  private data class ActionHospitalVisitDashFragmentToProfileLabTestAllFragment(
    public val profileContext: String,
    public val visit: Long = -1L,
    public val permission: String = "view"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_hospitalVisitDashFragment_to_profileLabTestAllFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("visit", this.visit)
        result.putString("permission", this.permission)
        result.putString("profile_context", this.profileContext)
        return result
      }
  }

  /**
   * The bundle carries two Long values under separate keys: with prescription = 12, profileContext
   * = "x" and no visit, it holds prescription = 12, visit = -1, permission = "view" and
   * profile_context = "x".
   */
  private data class ActionHospitalVisitDashFragmentToProfilePrescriptionDetailFragment(
    public val prescription: Long,
    public val profileContext: String,
    public val visit: Long = -1L,
    public val permission: String = "view"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_hospitalVisitDashFragment_to_profilePrescriptionDetailFragment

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
   * The default values here repeat those on the data classes, so leaving an argument out at either
   * level gives the same bundle contents.
   */
  public companion object {
    /**
     * Both values pass through unchanged; permission is not limited to "view" here, so whatever
     * string the caller gives reaches the destination.
     */
    public fun actionHospitalVisitDashFragmentToVitalsBioDataFragment(
      visitId: Long,
      permission: String,
    ): NavDirections = ActionHospitalVisitDashFragmentToVitalsBioDataFragment(visitId,
        permission)

    public fun actionHospitalVisitDashFragmentToProfileProcedureAllFragment(
      profileContext: String,
      visit: Long = -1L,
      permission: String = "view",
    ): NavDirections = ActionHospitalVisitDashFragmentToProfileProcedureAllFragment(profileContext,
        visit, permission)

    /**
     * When both arguments are omitted, the call yields visit = -1 and permission = "view".
     */
    public fun actionHospitalVisitDashFragmentToProfileDiagnosisAllFragment(visit: Long = -1L,
        permission: String = "view"): NavDirections =
        ActionHospitalVisitDashFragmentToProfileDiagnosisAllFragment(visit, permission)

    public fun actionHospitalVisitDashFragmentToProfilePhysicalExamAllFragment(visit: Long = -1L,
        permission: String = "view"): NavDirections =
        ActionHospitalVisitDashFragmentToProfilePhysicalExamAllFragment(visit, permission)

    public fun actionHospitalVisitDashFragmentToProfileNotesAllFragment(visit: Long = -1L,
        permission: String = "view"): NavDirections =
        ActionHospitalVisitDashFragmentToProfileNotesAllFragment(visit, permission)

    public fun actionHospitalVisitDashFragmentToProfileComplaintAllFragment(visit: Long = -1L,
        permission: String = "view"): NavDirections =
        ActionHospitalVisitDashFragmentToProfileComplaintAllFragment(visit, permission)

    public fun actionHospitalVisitDashFragmentToProfilePrescriptionAllFragment(
      profileContext: String,
      visit: Long = -1L,
      permission: String = "view",
    ): NavDirections = ActionHospitalVisitDashFragmentToProfilePrescriptionAllFragment(profileContext,
        visit, permission)

    public fun actionHospitalVisitDashFragmentToProfilePatientHistoryAllFragment(
      profileContext: String,
      visit: Long = -1L,
      permission: String = "view",
    ): NavDirections =
        ActionHospitalVisitDashFragmentToProfilePatientHistoryAllFragment(profileContext, visit,
        permission)

    /**
     * The parameter order is profileContext, visit, permission, which matches the data class
     * constructor it forwards to positionally.
     */
    public fun actionHospitalVisitDashFragmentToProfileLabTestAllFragment(profileContext: String,
        visit: Long = -1L, permission: String = "view"): NavDirections =
        ActionHospitalVisitDashFragmentToProfileLabTestAllFragment(profileContext, visit,
        permission)

    /**
     * Prescription and visit are both Long, so a positional call that swaps them still compiles
     * but sends each id under the other's key. Name the arguments when the order is in doubt.
     */
    public fun actionHospitalVisitDashFragmentToProfilePrescriptionDetailFragment(
      prescription: Long,
      profileContext: String,
      visit: Long = -1L,
      permission: String = "view",
    ): NavDirections =
        ActionHospitalVisitDashFragmentToProfilePrescriptionDetailFragment(prescription,
        profileContext, visit, permission)
  }
}
