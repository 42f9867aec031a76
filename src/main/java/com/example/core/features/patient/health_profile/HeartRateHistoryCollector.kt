/*
 * Turns a heart-rate response into timestamp maps and draws them in the pulse vitals layout's
 * history chart and recycler view.
 */
package com.example.core.features.patient.health_profile

import com.example.core.features.patient.patient_health_profile.presentation.vitals.utils.populateBioDataFromViewModel
import com.example.core.features.profile.utils.MeasurementType
import com.example.uppapp.core.data.remote.models.biodata.GetHeartRateResponse

internal class HeartRateHistoryCollector(private val fragment: HealthProfileFragment) {

    suspend operator fun invoke(response: GetHeartRateResponse) {
        // Each reading becomes a single-entry map of timestamp to bpm
        val data = response.map {
            // The not-null assertions throw NullPointerException if any reading lacks created or
            // bpm, so one incomplete reading stops the whole population.
            hashMapOf(it.created!! to (it.bpm!!))
        }
        // apply makes the binding the receiver, so the pulse layout paths below need no binding
        // prefix.
        fragment.healthProfileBinding.apply {
            fragment.populateBioDataFromViewModel(
                data = data,
                chart = vitalsGroupIncludedLayout.pulseVitalLayout.bioDataHistoryChart,
                recyclerViewForData = vitalsGroupIncludedLayout.pulseVitalLayout.bioDataHistoryRecycler,
                measurementType = MeasurementType.HEIGHT,
                measurementSystem = fragment.measurementSystem
            )
        }
    }
}
