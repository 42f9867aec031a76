/*
 * Builds the navigation actions that leave the files center screen. Callers use the companion
 * functions, which hand back a NavDirections holding a destination action id and a Bundle of
 * arguments for the navigation controller to read. For the four profile destinations, each
 * function wraps a private data class. All four put the same three keys with the same defaults, so
 * an omitted visit becomes -1L and an omitted permission becomes "view". The file navigation
 * action carries no arguments.
 */
package com.example.core.features.file.presentation.file_center

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.core.R

/**
 * The private constructor stops instances from being created, so every action is reached through
 * the companion object.
 */
class FilesCenterFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same context, visit and permission compare equal
   * and share a hash code.
   */
  private data class ActionFilesCenterFragmentToProfileProcedureAllFragment(
    val profileContext: String,
    val visit: Long = -1L,
    val permission: String = "view"
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_filesCenterFragment_to_profileProcedureAllFragment

    /**
     * A new Bundle is built on every read, so changing one returned Bundle does not affect later
     * reads. For example, calling the procedure factory with only "p1" yields visit=-1L,
     * permission="view" and profile_context="p1".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
            result.putLong("visit", this.visit)
            result.putString("permission", this.permission)
            result.putString("profile_context", this.profileContext)
        return result
      }
  }

  /**
   * The argument keys are repeated in all four classes, so a renamed key has to be changed in each
   * of them.
   */
  private data class ActionFilesCenterFragmentToProfilePrescriptionAllFragment(
    val profileContext: String,
    val visit: Long = -1L,
    val permission: String = "view"
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_filesCenterFragment_to_profilePrescriptionAllFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
            result.putLong("visit", this.visit)
            result.putString("permission", this.permission)
            result.putString("profile_context", this.profileContext)
        return result
      }
  }

  private data class ActionFilesCenterFragmentToProfilePatientHistoryAllFragment(
    val profileContext: String,
    val visit: Long = -1L,
    val permission: String = "view"
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_filesCenterFragment_to_profilePatientHistoryAllFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
            result.putLong("visit", this.visit)
            result.putString("permission", this.permission)
            result.putString("profile_context", this.profileContext)
        return result
      }
  }

  private data class ActionFilesCenterFragmentToProfileLabTestAllFragment(
    val profileContext: String,
    val visit: Long = -1L,
    val permission: String = "view"
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_filesCenterFragment_to_profileLabTestAllFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
            result.putLong("visit", this.visit)
            result.putString("permission", this.permission)
            result.putString("profile_context", this.profileContext)
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, and its arguments are an empty Bundle.
     */
    fun actionFilesCenterFragmentToFileNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_filesCenterFragment_to_file_navigation)

    /**
     * The return type is NavDirections, so the private class stays hidden from callers while
     * keeping its defaults.
     */
    public fun actionFilesCenterFragmentToProfileProcedureAllFragment(
      profileContext: String,
      visit: Long = -1L,
      permission: String = "view"
    ): NavDirections =
        ActionFilesCenterFragmentToProfileProcedureAllFragment(profileContext, visit, permission)

    public fun
        actionFilesCenterFragmentToProfilePrescriptionAllFragment(profileContext: String, visit:
        Long = -1L, permission: String = "view"): NavDirections =
        ActionFilesCenterFragmentToProfilePrescriptionAllFragment(profileContext, visit, permission)

    public fun
        actionFilesCenterFragmentToProfilePatientHistoryAllFragment(profileContext: String, visit:
        Long = -1L, permission: String = "view"): NavDirections =
        ActionFilesCenterFragmentToProfilePatientHistoryAllFragment(profileContext, visit,
        permission)

    public fun actionFilesCenterFragmentToProfileLabTestAllFragment(
      profileContext: String,
      visit: Long = -1L,
      permission: String = "view"
    ): NavDirections =
        ActionFilesCenterFragmentToProfileLabTestAllFragment(profileContext, visit, permission)
  }
}
