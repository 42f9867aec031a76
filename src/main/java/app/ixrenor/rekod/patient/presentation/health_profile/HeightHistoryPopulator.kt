/*
 * Converts a height history response into one-entry maps from created value to height in the
 * chosen measurement system, then passes them with the height chart and recycler to
 * populateBioDataFromViewModel.
 */
package app.ixrenor.rekod.patient.presentation.health_profile

import com.example.core.core.utils.Extensions.returnCorrespondDataBaseMeasurementSystem
import com.example.core.features.patient.patient_health_profile.presentation.vitals.utils.populateBioDataFromViewModel
import com.example.core.features.profile.utils.MeasurementType
import com.example.uppapp.core.data.remote.models.biodata.GetHeightResponse

suspend fun HealthProfileFragment.populateHeightHistory(response: GetHeightResponse) {
    val bioDataHistory = response.map { bioData ->
        hashMapOf(
            bioData.created!! to returnCorrespondDataBaseMeasurementSystem(
                bioData,
                measurementSystem
            ).toDouble()
        )
    }

    populateBioDataFromViewModel(
        bioDataHistory,
        healthProfileBinding.vitalsGroupIncludedLayout.heightVitalLayout.bioDataHistoryChart,
        healthProfileBinding.vitalsGroupIncludedLayout.heightVitalLayout.bioDataHistoryRecycler,
        MeasurementType.HEIGHT,
        measurementSystem
    )
}
