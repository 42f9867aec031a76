/*
 * Stores a fetched organisation address as the selected provider address in the marketplace UI
 * state.
 */
package com.example.core.features.marketplace.domain.viewmodel

import com.example.core.core.data.remote.models.user_profile_auth.GetAddressResponse
import kotlinx.coroutines.flow.update

internal fun MarketPlaceViewModel.applyOrganisationAddress(response: GetAddressResponse?) {
    // A null or empty response leaves the current selection unchanged.
    if (!response.isNullOrEmpty()) {
        _marketPlaceUiState.update {
            marketPlaceUiState.value.copy(
                selectedProviderAddress = response
            )
        }
    }
}
