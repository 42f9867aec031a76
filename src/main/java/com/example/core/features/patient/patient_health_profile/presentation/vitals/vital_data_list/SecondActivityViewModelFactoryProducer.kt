/*
 * Each call asks the attached host activity for its default ViewModel factory; requireActivity
 * throws if no activity is attached.
 */
package com.example.core.features.patient.patient_health_profile.presentation.vitals.vital_data_list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider.Factory

class SecondActivityViewModelFactoryProducer(val fragment: Fragment): () -> Factory {
    override operator fun invoke(): Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
