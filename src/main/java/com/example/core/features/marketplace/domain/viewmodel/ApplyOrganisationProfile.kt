/*
 * Copies a fetched organisation into the marketplace UI state, and takes its contacts and address
 * from that same response.
 */
package com.example.core.features.marketplace.domain.viewmodel

import com.example.core.core.data.remote.models.doctor.OrganisationResponse
import kotlinx.coroutines.flow.update

internal fun MarketPlaceViewModel.applyOrganisationProfile(response: OrganisationResponse) =
    _marketPlaceUiState.update {
        // All three fields change in one copy, so they come from one response.
        marketPlaceUiState.value.copy(
            selectedOrg = response,
            selectedProviderContacts = response.contacts,
            selectedProviderAddress = response.address
        )
    }
