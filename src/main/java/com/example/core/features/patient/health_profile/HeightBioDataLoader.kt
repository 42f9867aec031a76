/*
 * Loads height history: getBioDataResult on the fragment receives the fetch step, the chart-update
 * step and the height layout's progress view.
 */
package com.example.core.features.patient.health_profile

internal class HeightBioDataLoader(private val fragment: HealthProfileFragment) {
    suspend fun load() {
        fragment.getBioDataResult(
            { HeightHistoryFlow(fragment).invoke() },
            { response -> HeightHistoryChartUpdate(fragment).update(response) },
            fragment.healthProfileBinding.vitalsGroupIncludedLayout.heightVitalLayout.bioHistoryProgress
        )
    }
}
