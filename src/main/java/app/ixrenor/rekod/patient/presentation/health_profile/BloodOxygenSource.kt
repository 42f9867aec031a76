/*
 * Returns the view model's blood oxygen flow unchanged, as SimpleResource-wrapped responses for
 * the fragment to collect.
 */
package app.ixrenor.rekod.patient.presentation.health_profile

import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.biodata.GetBloodOxygenResponse
import kotlinx.coroutines.flow.Flow

fun HealthProfileFragment.bloodOxygenSource(): Flow<SimpleResource<GetBloodOxygenResponse>> {
    return bioDataViewModel.getBloodOxygen()
}
