/*
 * Writes a fetched contacts response into selectedProviderContacts of the marketplace UI state,
 * copying the current state value for every other field.
 */
package com.example.core.features.marketplace.domain.viewmodel

import com.example.afyarekodui.data.remote.models.api.GetContactsResponse
import kotlinx.coroutines.flow.update

internal class SelectedDoctorContactsUpdate(private val model: MarketPlaceViewModel) {
    fun update(response: GetContactsResponse?) {
        val selectedDoctorContactsResponse = response
        // A null or empty response leaves the state untouched, so contacts already held, such as
        // those taken from a loaded profile, are kept.
        if (!selectedDoctorContactsResponse.isNullOrEmpty()) {
            model._marketPlaceUiState.update {
                model.marketPlaceUiState.value.copy(
                    selectedProviderContacts = selectedDoctorContactsResponse
                )
            }
        }
    }
}
