/*
 * Loads BMI history for HealthProfileFragment by passing the BMI view-model fetch, a success
 * handler and the BMI layout's progress bar to getBioDataResult.
 */
package app.ixrenor.rekod.patient.presentation.health_profile

import com.example.core.features.patient.patient_health_profile.presentation.vitals.utils.populateBioDataFromViewModel
import com.example.core.features.profile.utils.MeasurementType

suspend fun HealthProfileFragment.loadBmiBioData() {
    val progressBar = healthProfileBinding.vitalsGroupIncludedLayout.bmiVitalLayout.bioHistoryProgress
    // Unlike the blood-oxygen and pulse loaders, the result goes to populateBioDataFromViewModel
    // as received, with no reshaping into per-reading maps.
    getBioDataResult(
        viewModelCall = {
            bioDataViewModel.getbmi()
        },
        onSuccess = {
            populateBioDataFromViewModel(
                it,
                chart = healthProfileBinding.vitalsGroupIncludedLayout.bmiVitalLayout.bioDataHistoryChart,
                recyclerViewForData = healthProfileBinding.vitalsGroupIncludedLayout.bmiVitalLayout.bioDataHistoryRecycler,
                measurementType = MeasurementType.HEIGHT,
                measurementSystem = measurementSystem
            )
        },
        progressBar
    )
}
