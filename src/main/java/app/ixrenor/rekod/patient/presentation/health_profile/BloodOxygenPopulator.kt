/*
 * Turns a blood oxygen response into one-entry maps, each keyed by a reading's created value, and
 * passes them with the blood oxygen chart and recycler to populateBioDataFromViewModel.
 */
package app.ixrenor.rekod.patient.presentation.health_profile

import com.example.core.features.patient.patient_health_profile.presentation.vitals.utils.populateBioDataFromViewModel
import com.example.core.features.profile.utils.MeasurementType
import com.example.uppapp.core.data.remote.models.biodata.GetBloodOxygenResponse

suspend fun HealthProfileFragment.populateBloodOxygen(response: GetBloodOxygenResponse) {
    val bioDataHistory = response.map { bioData ->
        hashMapOf(
            bioData.created!! to bioData.value!!.toDouble()
        )
    }

    populateBioDataFromViewModel(
        bioDataHistory,
        healthProfileBinding.vitalsGroupIncludedLayout.bloodOxygenVitalLayout.bioDataHistoryChart,
        healthProfileBinding.vitalsGroupIncludedLayout.bloodOxygenVitalLayout.bioDataHistoryRecycler,
        MeasurementType.HEIGHT,
        measurementSystem
    )
}
