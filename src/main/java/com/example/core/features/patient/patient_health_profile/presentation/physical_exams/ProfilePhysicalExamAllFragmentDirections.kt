/*
 * Builds NavDirections for the two actions that leave the physical-exam list screen: one to the
 * new-exam screen and one to the detail screen. Callers use the companion factory functions. Each
 * private action class pairs a resource action id with a fresh Bundle, built on every read of
 * arguments. The defaults for "visit" and "permission" are the same as those in
 * ProfilePhysicalExamAllFragmentArgs.
 */
package com.example.core.features.patient.patient_health_profile.presentation.physical_exams

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.core.R

/**
 * The private constructor means the class is never instantiated. Only its companion functions are
 * used.
 */
class ProfilePhysicalExamAllFragmentDirections private constructor() {
    private data class ActionProfilePhysicalExamAllFragmentToProfilePhysicalExamNewFragment(
        val visit: Long = -1L
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_profilePhysicalExamAllFragment_to_profilePhysicalExamNewFragment

        /**
         * This action passes only "visit", so the new-exam screen receives no permission value
         * through it.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("visit", this.visit)
                return result
            }
    }

    private data class ActionProfilePhysicalExamAllFragmentToProfilePhysicalExamDetailFragment(
        val physicalExam: Long,
        val visit: Long = -1L,
        val permission: String = "view"
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_profilePhysicalExamAllFragment_to_profilePhysicalExamDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("visit", this.visit)
                // The physicalExam property is stored under the snake-case key "physical_exam", so
                // the destination must read it by exactly that key.
                result.putLong("physical_exam", this.physicalExam)
                result.putString("permission", this.permission)
                return result
            }
    }

    companion object {
        fun actionProfilePhysicalExamAllFragmentToProfilePhysicalExamNewFragment(visit: Long =
                -1L): NavDirections =
                ActionProfilePhysicalExamAllFragmentToProfilePhysicalExamNewFragment(visit)

        /**
         * physicalExam has no default, so every navigation to the detail screen must supply an
         * exam id. visit and permission fall back to -1L and "view".
         */
        fun actionProfilePhysicalExamAllFragmentToProfilePhysicalExamDetailFragment(
            physicalExam: Long,
            visit: Long = -1L,
            permission: String = "view"
        ): NavDirections =
                ActionProfilePhysicalExamAllFragmentToProfilePhysicalExamDetailFragment(
                physicalExam, visit, permission)
    }
}
