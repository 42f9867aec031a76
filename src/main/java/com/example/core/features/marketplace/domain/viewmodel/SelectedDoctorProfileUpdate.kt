/*
 * Puts a loaded doctor profile into the marketplace UI state, copying the current state and
 * setting the selected profile together with its contact and address in one copy, so the three
 * fields match.
 */
package com.example.core.features.marketplace.domain.viewmodel

import com.example.uppapp.core.data.remote.models.doctor.DoctorPublicProfile
import kotlinx.coroutines.flow.update

internal class SelectedDoctorProfileUpdate(private val model: MarketPlaceViewModel) {
    fun update(profile: DoctorPublicProfile, isFav: Boolean) {
        model._marketPlaceUiState.update {
            model.marketPlaceUiState.value.copy(
                selectedDoctorProfile = profile,
                selectedProviderContacts = profile.contact,
                selectedProviderAddress = profile.address
            )
        }
    }
}
