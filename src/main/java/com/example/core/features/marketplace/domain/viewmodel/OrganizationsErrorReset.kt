package com.example.core.features.marketplace.domain.viewmodel

import kotlinx.coroutines.flow.update

internal class OrganizationsErrorReset(private val model: MarketPlaceViewModel) {
    /**
     * Any other error code, including null, leaves the previously stored organisations response in
     * place.
     */
    fun reset(s: String?) {
        // A 404 means there are no organisations, so the previous response is cleared
        if (s == "404") {
            model._marketPlaceUiState.update {
                model.marketPlaceUiState.value.copy(
                    allOrganisation = null
                )
            }
        }
    }
}
