/*
 * Turns a blood-oxygen response into chart data and hands it, with the blood-oxygen layout's chart
 * and history list, to the populateBioDataFromViewModel extension on the fragment.
 */
package com.example.core.features.patient.health_profile

import com.example.core.features.patient.patient_health_profile.presentation.vitals.utils.populateBioDataFromViewModel
import com.example.core.features.profile.utils.MeasurementType
import com.example.uppapp.core.data.remote.models.biodata.GetBloodOxygenResponse

internal class BloodOxygenChartUpdate(private val fragment: HealthProfileFragment) {
    /**
     * Every record needs non-null created and value: the !! operators throw NullPointerException
     * at the first missing one, before anything reaches the chart.
     */
    fun update(response: GetBloodOxygenResponse) {
        // One entry per record: creation time to the measured value
        val bioDataFlowed = response.map { oxygen ->
            hashMapOf<Long, Double>(oxygen.created!! to oxygen.value!!.toDouble()) }
        fragment
            .populateBioDataFromViewModel(bioDataFlowed, fragment.healthProfileBinding.vitalsGroupIncludedLayout
                .bloodOxygenVitalLayout.bioDataHistoryChart, fragment.healthProfileBinding.vitalsGroupIncludedLayout
                .bloodOxygenVitalLayout.bioDataHistoryRecycler, MeasurementType.HEIGHT,
                    fragment.measurementSystem
            )
    }
}
