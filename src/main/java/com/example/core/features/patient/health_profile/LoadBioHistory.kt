/*
 * Fetches blood pressure history from bioDataViewModel through getBioDataResult, then passes the
 * readings, reshaped into keyed maps, to populateBioDataFromViewModelWithDiff with the blood
 * pressure layout's chart and recycler.
 */
package com.example.core.features.patient.health_profile

import com.example.core.features.patient.patient_health_profile.presentation.vitals.utils.populateBioDataFromViewModelWithDiff
import com.example.core.features.profile.utils.MeasurementType
import com.example.uppapp.core.data.remote.models.biodata.GetBloodPressureResponse

internal suspend fun HealthProfileFragment.loadBioHistory() {
    getBioDataResult(
        { bioDataViewModel.getBloodPressure() },
        { result: GetBloodPressureResponse ->
            populateBioDataFromViewModelWithDiff(
                result.map {
                    // Each reading becomes one map: "one" holds diastolic, "two" systolic and
                    // "date" the created value; the chart and recycler code receives them under
                    // these keys.
                    hashMapOf("one" to it.diastolic, "two" to it.systolic, "date" to it.created)
                },
                healthProfileBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout.bioDataHistoryChart,
                healthProfileBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout.bioDataHistoryRecycler,
                MeasurementType.HEIGHT,
                measurementSystem
            )
        },
        healthProfileBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout.bioHistoryProgress
    )
}
