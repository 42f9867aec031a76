/*
 * Builds an organisation-listing query on the repository from the search filter and the chosen
 * search type, and returns that call's result.
 */
package com.example.core.features.marketplace.domain.viewmodel

import com.example.core.features.marketplace.domain.model.SearchDocFilterUiState
import com.example.core.features.marketplace.util.MarketPlaceSearchType
import com.example.uppapp.core.utils.Extensions.ifEmptyOrNullSetNull

suspend fun MarketPlaceViewModel.fetchOrganisationListing(
    searchParam: SearchDocFilterUiState,
    type: MarketPlaceSearchType
) = run {
    // The type is sent as the enum constant's name and verified is fixed to true; unlike the
    // doctor query, no accuracy is sent.
    repository.getOrganisationListing(
        country = searchParam.country?.short?.uppercase(),
        type = type.name,
        term = searchParam.name.ifEmptyOrNullSetNull(),
        lat = if (searchParam.isLocationEnable == true) searchParam.location?.latitude else null,
        lon = if (searchParam.isLocationEnable == true) searchParam.location?.longitude else null,
        featured = searchParam.isFeaturedDoc,
        verified = true
    )
}
