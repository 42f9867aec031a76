/*
 * Wraps the fragment's bio-data view model so that invoking this object returns its blood-pressure
 * flow of SimpleResource results.
 */
package com.example.core.features.patient.health_profile

import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.biodata.GetBloodPressureResponse

import kotlinx.coroutines.flow.Flow

internal class BloodPressureFlowProvider(private val fragment: HealthProfileFragment) {
    /**
     * Nothing is cached in this class; each invocation goes back to the view model.
     */
    operator fun invoke(): Flow<SimpleResource<GetBloodPressureResponse>> {
        return fragment.bioDataViewModel.getBloodPressure()
    }
}
