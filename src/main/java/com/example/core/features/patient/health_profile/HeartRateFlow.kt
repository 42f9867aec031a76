/*
 * Wraps the fragment's view-model call that fetches heart-rate data.
 */
package com.example.core.features.patient.health_profile

internal class HeartRateFlow(private val fragment: HealthProfileFragment) {
    fun invoke() = fragment.bioDataViewModel.getHeartRate()
}
