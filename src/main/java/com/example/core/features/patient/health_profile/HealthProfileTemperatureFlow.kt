/*
 * Returns whatever bioDataViewModel.getTemperature() gives, used as the temperature view-model
 * call.
 */
package com.example.core.features.patient.health_profile

internal fun HealthProfileFragment.temperatureFlow() = bioDataViewModel.getTemperature()
