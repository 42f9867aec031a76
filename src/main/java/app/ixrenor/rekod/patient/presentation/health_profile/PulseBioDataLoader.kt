/*
 * Loads heart-rate history for HealthProfileFragment. getBioDataResult receives the heart-rate
 * fetch, a success handler and the pulse layout's progress bar, and the handler feeds the pulse
 * chart and recycler.
 */
package app.ixrenor.rekod.patient.presentation.health_profile

import com.example.core.features.patient.patient_health_profile.presentation.vitals.utils.populateBioDataFromViewModel
import com.example.core.features.profile.utils.MeasurementType
import com.example.uppapp.core.data.remote.models.biodata.GetHeartRateResponse

suspend fun HealthProfileFragment.loadPulseBioData() {
    val progressBar = healthProfileBinding.vitalsGroupIncludedLayout.pulseVitalLayout.bioHistoryProgress
    getBioDataResult(
        viewModelCall = {
            bioDataViewModel.getHeartRate()
        },
        onSuccess = { data: GetHeartRateResponse ->
            val bioDataMap = data.map {
                // Each entry pairs created with bpm taken as it is, not converted to Double as in
                // the blood-oxygen loader. A null created or bpm throws and ends the mapping.
                hashMapOf(it.created!! to it.bpm!!)
            }

            populateBioDataFromViewModel(
                bioDataMap,
                chart = healthProfileBinding.vitalsGroupIncludedLayout.pulseVitalLayout.bioDataHistoryChart,
                recyclerViewForData = healthProfileBinding.vitalsGroupIncludedLayout.pulseVitalLayout.bioDataHistoryRecycler,
                measurementType = MeasurementType.HEIGHT,
                measurementSystem = measurementSystem
            )
        },
        progressBar
    )
}
