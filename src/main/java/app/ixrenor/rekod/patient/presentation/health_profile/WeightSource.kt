/*
 * Defers the weight request. getWeightHistory runs only when the returned lambda is invoked, not
 * when weightSource itself is called.
 */
package app.ixrenor.rekod.patient.presentation.health_profile

import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.biodata.GetWeightResponse
import kotlinx.coroutines.flow.Flow

internal fun HealthProfileFragment.weightSource(): suspend () -> Flow<SimpleResource<GetWeightResponse>> {
    return {
        bioDataViewModel.getWeightHistory()
    }
}
