/*
 * Loads blood-oxygen history by giving the fragment's getBioDataResult a fetch step, a
 * chart-update step and the blood-oxygen layout's progress view.
 */
package com.example.core.features.patient.health_profile

internal class BloodOxygenBioDataLoader(private val fragment: HealthProfileFragment) {
    suspend fun load() {
        fragment.getBioDataResult(
            { BloodOxygenFlow(fragment).invoke() },
            { response -> BloodOxygenChartUpdate(fragment).update(response) },
            fragment.healthProfileBinding.vitalsGroupIncludedLayout.bloodOxygenVitalLayout.bioHistoryProgress
        )
    }
}
