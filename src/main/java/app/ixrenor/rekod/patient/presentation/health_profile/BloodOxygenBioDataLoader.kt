/*
 * Loads blood-oxygen readings for HealthProfileFragment. A view-model fetch and a success handler
 * go to getBioDataResult, and the handler reshapes the readings for the chart and recycler of the
 * blood-oxygen layout.
 */
package app.ixrenor.rekod.patient.presentation.health_profile

import com.example.core.features.patient.patient_health_profile.presentation.vitals.utils.populateBioDataFromViewModel
import com.example.core.features.profile.utils.MeasurementType

suspend fun HealthProfileFragment.loadBloodOxygenBioData() {
    val progressBar = healthProfileBinding.vitalsGroupIncludedLayout.bloodOxygenVitalLayout.bioHistoryProgress
    getBioDataResult(
        viewModelCall = {
            bioDataViewModel.getBloodOxygen()
        },
        onSuccess = { bloodOxygenDatamapList ->
            val bloodOxygenDataMap = bloodOxygenDatamapList.map {
                // Each reading becomes its own one-entry map keyed by created. A reading with a
                // null created or value throws here and aborts the whole list.
                hashMapOf(it.created!! to it.value!!.toDouble())
            }

            populateBioDataFromViewModel(
                bloodOxygenDataMap,
                chart = healthProfileBinding.vitalsGroupIncludedLayout.bloodOxygenVitalLayout.bioDataHistoryChart,
                recyclerViewForData = healthProfileBinding.vitalsGroupIncludedLayout.bloodOxygenVitalLayout.bioDataHistoryRecycler,
                measurementType = MeasurementType.HEIGHT,
                measurementSystem = measurementSystem
            )
        },
        progressBar
    )
}
