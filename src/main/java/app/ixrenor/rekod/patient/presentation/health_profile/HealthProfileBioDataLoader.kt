/*
 * Loads blood-pressure history through the fragment's bio-data view model and shows it in the
 * vitals chart and recycler, passing getBioDataResult a fetch lambda, a result lambda and the
 * progress view.
 */
package app.ixrenor.rekod.patient.presentation.health_profile

import com.example.core.features.patient.patient_health_profile.presentation.vitals.utils.populateBioDataFromViewModelWithDiff
import com.example.core.features.profile.utils.MeasurementType

suspend fun HealthProfileFragment.loadBloodPressureHistory() {
    getBioDataResult(
        {
            bioDataViewModel.getBloodPressure()
        },
        {
            // Each reading becomes a map with diastolic under "one", systolic under "two" and its
            // creation time under "date", the form handed on for charting.
            val list = it.map { bpHistory ->
                hashMapOf(
                    "one" to bpHistory.diastolic,
                    "two" to bpHistory.systolic,
                    "date" to bpHistory.created
                )
            }
            populateBioDataFromViewModelWithDiff(
                list,
                healthProfileBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout.bioDataHistoryChart,
                healthProfileBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout.bioDataHistoryRecycler,
                MeasurementType.HEIGHT,
                measurementSystem
            )
        },
        healthProfileBinding.vitalsGroupIncludedLayout.bloodPressureVitalLayout.bioHistoryProgress
    )
}
