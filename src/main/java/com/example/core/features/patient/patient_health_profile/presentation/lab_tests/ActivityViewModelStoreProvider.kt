/*
 * Gives the host activity's ViewModelStore, so ViewModels kept there are shared with the activity
 * and its fragments.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
