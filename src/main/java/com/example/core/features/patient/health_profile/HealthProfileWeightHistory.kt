/*
 * Maps a weight response to chart points and passes them to the shared vitals renderer with the
 * weight chart, recycler, type and measurement system.
 */
package com.example.core.features.patient.health_profile

import com.example.core.core.utils.Extensions.returnCorrespondDataBaseMeasurementSystem
import com.example.core.features.patient.patient_health_profile.presentation.vitals.utils.populateBioDataFromViewModel
import com.example.core.features.profile.utils.MeasurementType
import com.example.uppapp.core.data.remote.models.biodata.GetWeightResponse

internal fun HealthProfileFragment.populateWeightHistory(it: GetWeightResponse) {
        // One single-entry map per reading: created to the
        // returnCorrespondDataBaseMeasurementSystem value as a Double; a null created throws.
        val chartData = it.map { weight ->
        hashMapOf(weight.created!! to returnCorrespondDataBaseMeasurementSystem(weight, measurementSystem).toDouble())
    }
        populateBioDataFromViewModel(
            chartData,
            healthProfileBinding.vitalsGroupIncludedLayout.weightVitalLayout.bioDataHistoryChart,
            healthProfileBinding.vitalsGroupIncludedLayout.weightVitalLayout.bioDataHistoryRecycler,
            MeasurementType.WEIGHT,
            measurementSystem
        )
    }
