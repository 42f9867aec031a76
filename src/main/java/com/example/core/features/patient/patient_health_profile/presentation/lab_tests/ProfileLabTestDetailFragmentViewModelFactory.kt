/*
 * Returns the hosting activity's default view model factory when invoked, so view models built
 * with it use the activity's factory; requireActivity throws if the fragment is detached.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ProfileLabTestDetailFragmentViewModelFactory(
    private val thisActivityViewModels: Fragment
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = this.thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
