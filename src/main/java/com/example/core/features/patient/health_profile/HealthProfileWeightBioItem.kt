package com.example.core.features.patient.health_profile

/**
 * Loads the weight history: passes weightFlow and populateWeightHistory to getBioDataResult with
 * the weight layout's progress bar.
 */
internal suspend fun HealthProfileFragment.loadWeightBioItem(){
        val progressBar = healthProfileBinding.vitalsGroupIncludedLayout.weightVitalLayout.bioHistoryProgress
        getBioDataResult(viewModelCall = {weightFlow()}, onSuccess = {populateWeightHistory(it)}, progressBar = progressBar)
    }
