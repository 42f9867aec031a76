/*
 * Looks up the host activity's default ViewModel factory on each call; invoking while the fragment
 * is detached throws.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
