/*
 * Turns a temperature response into chart points and hands them, with the temperature chart,
 * recycler, measurement type and measurementSystem, to the shared vitals renderer.
 */
package com.example.core.features.patient.health_profile

import com.example.core.core.utils.Extensions.returnCorrespondDataBaseMeasurementSystem
import com.example.core.features.patient.patient_health_profile.presentation.vitals.utils.populateBioDataFromViewModel
import com.example.core.features.profile.utils.MeasurementType
import com.example.uppapp.core.data.remote.models.biodata.GetTemperatureResponse

internal fun HealthProfileFragment.populateTemperatureHistory(it: GetTemperatureResponse) {
        // Each reading becomes its own one-entry map, so repeated created values stay separate
        // entries; a null created throws NullPointerException.
        val chartDaTa = it.map { temperature ->
        hashMapOf(temperature.created!! to returnCorrespondDataBaseMeasurementSystem(temperature, measurementSystem).toDouble())
    }
        populateBioDataFromViewModel(
            chartDaTa,
            healthProfileBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.bioDataHistoryChart,
            healthProfileBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.bioDataHistoryRecycler,
            MeasurementType.TEMPERATURE,
            measurementSystem
        )
    }
