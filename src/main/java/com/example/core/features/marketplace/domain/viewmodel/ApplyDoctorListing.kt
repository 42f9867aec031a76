/*
 * Stores a fetched doctor listing in the view model's UI state as its doctorsBySpeciality value.
 */
package com.example.core.features.marketplace.domain.viewmodel

import com.example.uppapp.core.data.remote.models.doctor.GetDoctorListingResponse
import kotlinx.coroutines.flow.update

fun MarketPlaceViewModel.applyDoctorListing(response: GetDoctorListingResponse){
    _marketPlaceUiState.update {
        marketPlaceUiState.value.copy(doctorsBySpeciality = response)
    }
}
