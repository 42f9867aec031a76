/*
 * Produces CreationExtras for a view model when invoked. It uses the supplied producer's result
 * when a producer was given, otherwise the hosting activity's default extras, and throws if the
 * fragment is not attached.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ProfileLabTestDetailFragmentViewModelExtras(
    private val extrasProducer: Function0<CreationExtras>?,
    private val thisActivityViewModels: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return this.extrasProducer?.invoke() ?: this.thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
