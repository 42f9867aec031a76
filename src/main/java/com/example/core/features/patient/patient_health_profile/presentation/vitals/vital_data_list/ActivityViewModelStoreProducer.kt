/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there are shared by fragments of
 * that activity.
 */
package com.example.core.features.patient.patient_health_profile.presentation.vitals.vital_data_list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(val fragment: Fragment): () ->  ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
