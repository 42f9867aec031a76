/*
 * Loads heart-rate history by handing the heart-rate flow, the history collector and the pulse
 * layout's progress bar to getBioDataResult.
 */
package com.example.core.features.patient.health_profile

internal class HeartRateBioDataLoader(private val fragment: HealthProfileFragment) {

    suspend operator fun invoke() {
        fragment.getBioDataResult(
            viewModelCall = HeartRateFlow(fragment)::invoke,
            onSuccess = HeartRateHistoryCollector(fragment)::invoke,
            progressBar = fragment.healthProfileBinding.vitalsGroupIncludedLayout.pulseVitalLayout.bioHistoryProgress
        )
    }
}
