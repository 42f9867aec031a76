package com.example.core.features.patient.patient_health_profile.presentation.vitals.vital_data_list

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Scopes creation extras to the host activity rather than the fragment.
 */
class ActivityExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment): () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        // Copied to a local so the nullable property can be smart-cast and called.
        val extrasProducer = this@ActivityExtrasProducer.extrasProducer
        // Falls back to the activity's default extras when no producer is given or it yields none
        return (if (extrasProducer != null) extrasProducer() else null) ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
