/*
 * Supplies CreationExtras for a ViewModel scoped to the fragment's host activity.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer falls back to the activity's defaults; requireActivity throws if the
        // fragment is detached.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
