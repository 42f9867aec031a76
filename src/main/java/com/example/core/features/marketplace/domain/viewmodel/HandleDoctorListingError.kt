package com.example.core.features.marketplace.domain.viewmodel

import kotlinx.coroutines.flow.update

fun MarketPlaceViewModel.handleDoctorListingError(errorMessage: String){
    // Clear the listing when the server answers 404
    if (errorMessage =="404"){
        _marketPlaceUiState.update {
            marketPlaceUiState.value.copy(doctorsBySpeciality = null)
        }
    }
}
