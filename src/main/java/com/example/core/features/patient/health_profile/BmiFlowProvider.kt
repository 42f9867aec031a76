/*
 * Returns the fragment view model's BMI flow, whose success payload is a list of Long-to-Double
 * maps.
 */
package com.example.core.features.patient.health_profile

import com.example.core.core.utils.SimpleResource

import kotlinx.coroutines.flow.Flow

internal class BmiFlowProvider(private val fragment: HealthProfileFragment) {
    suspend operator fun invoke(): Flow<SimpleResource<List<HashMap<Long, Double>>>> {
        return fragment.bioDataViewModel.getbmi()
    }
}
