/*
 * Turns a weight response into the chart and list of the weight card. Each reading is converted
 * with the current measurementSystem. Unlike the temperature consumer, it does not touch a "more"
 * text view.
 */
package app.ixrenor.rekod.patient.presentation.health_profile

import com.example.core.core.utils.Extensions.returnCorrespondDataBaseMeasurementSystem
import com.example.core.features.patient.patient_health_profile.presentation.vitals.utils.populateBioDataFromViewModel
import com.example.core.features.profile.utils.MeasurementType
import com.example.uppapp.core.data.remote.models.biodata.GetWeightResponse

internal fun HealthProfileFragment.weightHistoryConsumer(): suspend (GetWeightResponse) -> Unit {
    return { data ->

        val historyArrayList = ArrayList<HashMap<Long, Double>>()
        // Each reading becomes a single-entry map from creation time to value. A null created
        // throws.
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

        // Drawing starts only after every reading has been mapped, and the list keeps the
        // response's order.
        healthProfileBinding.vitalsGroupIncludedLayout.weightVitalLayout.apply {
            populateBioDataFromViewModel(
                data = historyArrayList,
                chart = this.bioDataHistoryChart,
                recyclerViewForData = this.bioDataHistoryRecycler,
                measurementType = MeasurementType.WEIGHT,
                measurementSystem = measurementSystem
            )
        }


    }
}
