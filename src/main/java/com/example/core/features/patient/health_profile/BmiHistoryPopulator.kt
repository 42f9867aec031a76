/*
 * Renders a list of BMI readings into the BMI vitals layout's history chart and recycler view
 * through populateBioDataFromViewModel.
 */
package com.example.core.features.patient.health_profile

import com.example.core.features.patient.patient_health_profile.presentation.vitals.utils.populateBioDataFromViewModel
import com.example.core.features.profile.utils.MeasurementType

internal class BmiHistoryPopulator(private val fragment: HealthProfileFragment) {
    /**
     * The list goes through unchanged, and the fragment's measurementSystem is read on each call,
     * so a change to it applies from the next population onward.
     */
    suspend operator fun invoke(list: List<HashMap<Long, Double>>){
        fragment.populateBioDataFromViewModel(
            data = list,
            chart = fragment.healthProfileBinding.vitalsGroupIncludedLayout.bmiVitalLayout.bioDataHistoryChart,
            recyclerViewForData = fragment.healthProfileBinding.vitalsGroupIncludedLayout.bmiVitalLayout.bioDataHistoryRecycler,
            measurementType = MeasurementType.HEIGHT,
            measurementSystem = fragment.measurementSystem
        )
    }

}
