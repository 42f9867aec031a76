/*
 * Builds the navigation request that leads from the new-physical-exam screen to the physical-exam
 * detail screen. The companion factory wraps the exam id, plus an optional visit and permission,
 * in a private NavDirections value. That value's arguments getter packs the three fields into a
 * Bundle under the keys the destination reads. An omitted visit becomes -1 and an omitted
 * permission becomes "view".
 */
package com.example.core.features.patient.patient_health_profile.presentation.physical_exams

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

/**
 * The private constructor means callers reach the action only through the companion factory.
 */
class ProfilePhysicalExamNewFragmentDirections private constructor() {
    private data class ActionProfilePhysicalExamNewFragmentToProfilePhysicalExamDetailFragment(
      public val physicalExam: Long,
      public val visit: Long = -1L,
      public val permission: String = "view"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_profilePhysicalExamNewFragment_to_profilePhysicalExamDetailFragment

    /**
     * Each access builds a new Bundle. The id goes under "physical_exam", not the property name,
     * so the key must match what the destination reads.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("visit", this.visit)
        result.putLong("physical_exam", this.physicalExam)
        result.putString("permission", this.permission)
        return result
      }
  }

  public companion object {
    public
    /**
     * Only physicalExam is required, so a call with just an id such as 42 sends visit -1 and
     * permission "view".
     */
    fun actionProfilePhysicalExamNewFragmentToProfilePhysicalExamDetailFragment(physicalExam: Long,
     visit:Long=-1L, permission:String="view"): NavDirections =
        ActionProfilePhysicalExamNewFragmentToProfilePhysicalExamDetailFragment(physicalExam,

          visit,
          permission)
  }
}
