/*
 * Returns whatever bioDataViewModel.getWeightHistory() gives, used as the weight view-model call.
 */
package com.example.core.features.patient.health_profile

internal fun HealthProfileFragment.weightFlow() = bioDataViewModel.getWeightHistory()
