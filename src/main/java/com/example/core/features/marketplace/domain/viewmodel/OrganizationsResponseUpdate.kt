/*
 * Stores a fetched organisation response in the marketplace UI state by copying the current state
 * value and replacing only allOrganisation, so all other fields keep their values.
 */
package com.example.core.features.marketplace.domain.viewmodel

import com.example.uppapp.core.data.remote.models.doctor.GetOrganisationResponse
import kotlinx.coroutines.flow.update

internal class OrganizationsResponseUpdate(private val model: MarketPlaceViewModel) {
    fun update(response: GetOrganisationResponse) {
        model._marketPlaceUiState.update {
            model.marketPlaceUiState.value.copy(
                allOrganisation = response
            )
        }
    }
}
