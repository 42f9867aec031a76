/*
 * Wraps the view model's temperature call in a suspend lambda. getTemperature runs only when a
 * caller invokes that lambda.
 */
package app.ixrenor.rekod.patient.presentation.health_profile

import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.biodata.GetTemperatureResponse
import kotlinx.coroutines.flow.Flow

internal fun HealthProfileFragment.temperatureSource(): suspend () -> Flow<SimpleResource<GetTemperatureResponse>> {
    return {
        bioDataViewModel.getTemperature()
    }
}
