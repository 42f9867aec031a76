package app.ixrenor.rekod.doctor.domain.model.profile

import com.example.uppapp.core.data.remote.models.doctor.DoctorPrivateProfile
import com.example.uppapp.core.data.remote.models.doctor.DoctorPublicProfile

/**
 * The doctor's own public and private profile as last returned by the server; null until loaded.
 */
data class DoctorProfileUiState(
    val publicProfile: DoctorPublicProfile? = null,
    val privateProfile: DoctorPrivateProfile? = null,
    val isLoading: Boolean = false
)
