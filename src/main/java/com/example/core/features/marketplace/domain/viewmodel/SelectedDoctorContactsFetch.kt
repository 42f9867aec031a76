/*
 * Loads contacts for the doctor id fixed at construction by delegating to the view model's
 * repository and returns its SimpleResource result unchanged.
 */
package com.example.core.features.marketplace.domain.viewmodel

import com.example.afyarekodui.data.remote.models.api.GetContactsResponse
import com.example.core.core.utils.SimpleResource

internal class SelectedDoctorContactsFetch(private val model: MarketPlaceViewModel, private val docId: Long) {
    suspend fun fetch(): SimpleResource<GetContactsResponse> {
        return model.repository.getDoctorContacts(docId)
    }
}
