/*
 * Turns the search filter into a doctor-listing query on the repository and returns whatever that
 * call returns.
 */
package com.example.core.features.marketplace.domain.viewmodel

import com.example.core.features.marketplace.domain.model.SearchDocFilterUiState
import com.example.uppapp.core.utils.Extensions.ifEmptyOrNullSetNull

/**
 * The name goes through ifEmptyOrNullSetNull, the country's short code is uppercased, the
 * speciality is sent by its name, and the featured and verified flags pass through unchanged.
 */
suspend fun MarketPlaceViewModel.fetchDoctorListing(searchParam: SearchDocFilterUiState) = run {
    // Coordinates and radius are sent only when isLocationEnable is true; null or false sends
    // none. Paging is always null.
    repository.getDoctorListing(
        term = searchParam.name.ifEmptyOrNullSetNull(),
        speciality = searchParam.speciality?.name,
        featured = searchParam.isFeaturedDoc,
        country = searchParam.country?.short?.uppercase(),
        lat = if (searchParam.isLocationEnable == true) searchParam.location?.latitude else null,
        lon = if (searchParam.isLocationEnable == true) searchParam.location?.longitude else null,
        accuracy = if (searchParam.isLocationEnable == true) searchParam.accuracy else null,
        page = null,
        size = null,
        publicVerified = searchParam.isVerifiedDoctor
    )
}
