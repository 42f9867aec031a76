/*
 * Turns a height-history response into chart data, each height mapped through
 * returnCorrespondDataBaseMeasurementSystem with the fragment's measurement system, then passes it
 * with the height layout's chart and history list to populateBioDataFromViewModel.
 */
package com.example.core.features.patient.health_profile

import com.example.core.core.utils.Extensions.returnCorrespondDataBaseMeasurementSystem
import com.example.core.features.patient.patient_health_profile.presentation.vitals.utils.populateBioDataFromViewModel
import com.example.core.features.profile.utils.MeasurementType
import com.example.uppapp.core.data.remote.models.biodata.GetHeightResponse

internal class HeightHistoryChartUpdate(private val fragment: HealthProfileFragment) {
    /**
     * A record with a null created time throws NullPointerException, so one bad record stops the
     * whole update.
     */
    fun update(response: GetHeightResponse) {
        // One entry per record: creation time to the height in the user's measurement system
        val bioDataFlowed = response.map { heights -> hashMapOf<Long, Double>(
            heights.created!! to returnCorrespondDataBaseMeasurementSystem(heights, fragment.measurementSystem).toDouble()) }
        // Each record becomes its own single-entry map, so records with equal timestamps stay
        // separate.
        fragment
            .populateBioDataFromViewModel(
                bioDataFlowed,
                fragment.healthProfileBinding.vitalsGroupIncludedLayout.heightVitalLayout.bioDataHistoryChart,
                fragment.healthProfileBinding.vitalsGroupIncludedLayout.heightVitalLayout.bioDataHistoryRecycler,
                MeasurementType.HEIGHT, fragment.measurementSystem
            )
    }
}
