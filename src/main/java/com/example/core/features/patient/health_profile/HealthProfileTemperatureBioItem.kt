/*
 * Loads the temperature history: passes temperatureFlow and populateTemperatureHistory to
 * getBioDataResult, along with the temperature layout's progress bar.
 */
package com.example.core.features.patient.health_profile

internal suspend fun HealthProfileFragment.loadTemperatureBioItem(){
        val progressBar = healthProfileBinding.vitalsGroupIncludedLayout.temperatureVitalLayout.bioHistoryProgress
        getBioDataResult(viewModelCall = {temperatureFlow()}, onSuccess = {populateTemperatureHistory(it)}, progressBar = progressBar)
    }
