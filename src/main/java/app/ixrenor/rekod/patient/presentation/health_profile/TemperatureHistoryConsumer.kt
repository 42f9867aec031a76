/*
 * Turns a temperature response into the chart and list of the temperature card. Each reading's
 * value is converted into the current measurementSystem before drawing.
 */
package app.ixrenor.rekod.patient.presentation.health_profile

import com.example.core.core.utils.Extensions.returnCorrespondDataBaseMeasurementSystem
import com.example.core.features.patient.patient_health_profile.presentation.vitals.utils.populateBioDataFromViewModel
import com.example.core.features.profile.utils.MeasurementType
import com.example.uppapp.core.data.remote.models.biodata.GetTemperatureResponse
import com.example.uppapp.core.utils.Extensions.setViewToGoneIfNullOrEmptyOrSizeOne

internal fun HealthProfileFragment.temperatureHistoryConsumer(): suspend (GetTemperatureResponse) -> Unit {
    // The extension receives the "more" text view before any mapping or drawing happens.
    return { data ->
        data.setViewToGoneIfNullOrEmptyOrSizeOne(
            healthProfileBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.bioDataVitalMoreTxt
        )
        // Each reading becomes its own single-entry map from its creation time to its value.
        // Readings that share a timestamp therefore stay as separate entries; two readings at time
        // 1000 give two maps.
        val historyArrayList = ArrayList<HashMap<Long, Double>>()
        // A reading whose created is null throws here, and no reading after it is mapped.
        data.forEach {
            historyArrayList.add(
                hashMapOf(
                    it.created!! to returnCorrespondDataBaseMeasurementSystem(
                        it, measurementSystem
                    )
                        .toDouble()
                )
            )
        }
        // The chart, the recycler and the measurement type all come from the same temperature
        // layout.
        healthProfileBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.apply {
            populateBioDataFromViewModel(
                data = historyArrayList,
                chart = this.bioDataHistoryChart,
                recyclerViewForData = this.bioDataHistoryRecycler,
                measurementType = MeasurementType.TEMPERATURE,
                measurementSystem = measurementSystem
            )
        }
    }
}
