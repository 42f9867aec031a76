/*
 * Returns the wrapped fragment's argument Bundle when invoked, throwing IllegalStateException if
 * the fragment has none, so argument reads fail at once.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ProfileLabTestDetailFragmentNavArgsBundle(
    private val thisNavArgs: Fragment
) : Lambda<Bundle>(0), Function0<Bundle> {
    override fun invoke(): Bundle = this.thisNavArgs.arguments
        ?: throw IllegalStateException("Fragment ${this.thisNavArgs} has null arguments")
}
