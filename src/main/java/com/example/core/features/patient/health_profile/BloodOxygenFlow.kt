/*
 * Wraps the fragment's view-model call that fetches blood-oxygen records.
 */
package com.example.core.features.patient.health_profile

internal class BloodOxygenFlow(private val fragment: HealthProfileFragment) {
    fun invoke() = fragment.bioDataViewModel.getBloodOxygen()
}
