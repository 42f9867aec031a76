/*
 * Immutable screen state for hospital visits: the overview response, the selected visit and a
 * loading flag. All default to null or false, so a no-argument instance means nothing is loaded
 * and nothing is loading.
 */
package com.example.core.features.hospital_visit.domain.model

import com.example.uppapp.core.data.remote.models.hospital_visit.GetHospitalVisitOverViewResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitResponse

data class HospitalVisitUiState(
    val allHospitalVisits: GetHospitalVisitOverViewResponse?= null,
    val selectedHospitalVisitData: HospitalVisitResponse?= null,
    val isLoading: Boolean = false
)
