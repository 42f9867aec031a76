/*
 * Wraps the fragment's view-model call that fetches height history.
 */
package com.example.core.features.patient.health_profile

internal class HeightHistoryFlow(private val fragment: HealthProfileFragment) {
    fun invoke() = fragment.bioDataViewModel.getHeightHistory()
}
