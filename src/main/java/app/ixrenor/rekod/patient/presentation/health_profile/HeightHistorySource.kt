/*
 * Returns the view model's height history flow unchanged; loadHeightBioData calls it inside a
 * lambda given to getBioDataResult.
 */
package app.ixrenor.rekod.patient.presentation.health_profile

import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.biodata.GetHeightResponse
import kotlinx.coroutines.flow.Flow

fun HealthProfileFragment.heightHistorySource(): Flow<SimpleResource<GetHeightResponse>> {
    return bioDataViewModel.getHeightHistory()
}
