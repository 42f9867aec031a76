/*
 * Returns the hosting activity's ViewModelStore when invoked, so view models kept there are shared
 * at activity scope rather than per fragment.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ProfileLabTestDetailFragmentViewModelStore(
    private val thisActivityViewModels: Fragment
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
}
