/*
 * Loads BMI history by handing a BMI flow provider, a BMI history populator and the BMI layout's
 * progress bar to getBioDataResult.
 */
package com.example.core.features.patient.health_profile

internal class BmiBioDataLoader(private val fragment: HealthProfileFragment) {
    suspend operator fun invoke() {

        // Each invocation builds fresh provider and populator instances bound to the same
        // fragment.
        fragment.getBioDataResult(
            viewModelCall = BmiFlowProvider(fragment)::invoke,
            onSuccess = BmiHistoryPopulator(fragment)::invoke,
            progressBar = fragment.healthProfileBinding.vitalsGroupIncludedLayout.bmiVitalLayout.bioHistoryProgress,
        )
    }
}
