package com.example.core.features.marketplace.domain.viewmodel

import com.example.core.features.marketplace.domain.model.SearchDocFilterUiState
import com.example.uppapp.core.utils.Extensions.ifEmptyOrNullSetNull

suspend fun MarketPlaceViewModel.fetchDoctorListing(searchParam: SearchDocFilterUiState) = run {
    // Coordinates and radius are sent only when isLocationEnable is true; null or false sends
    // none. Paging is always null and isOnline is always false.
    repository.getDoctorListing(
        name = searchParam.name.ifEmptyOrNullSetNull(),
        speciality = searchParam.speciality?.name,
        isFeaturedDoc = searchParam.isFeaturedDoc,
        country = searchParam.country?.short?.uppercase(),
        latitude = if (searchParam.isLocationEnable == true) searchParam.location?.latitude else null,
        longitude = if (searchParam.isLocationEnable == true) searchParam.location?.longitude else null,
        radius = if (searchParam.isLocationEnable == true) searchParam.accuracy else null,
        searchStartIndex = null,
        searchSize = null,
        isOnline = false,
        isVerifiedDoc = searchParam.isVerifiedDoctor
    )
}
