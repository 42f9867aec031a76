/*
 * Requests the public profile for the doctor id given at construction from the view model's
 * repository and returns the SimpleResource result as is.
 */
package com.example.core.features.marketplace.domain.viewmodel

import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.doctor.DoctorPublicProfile

internal class SelectedDoctorProfileFetch(private val model: MarketPlaceViewModel, private val docId: Long) {
    suspend fun fetch(): SimpleResource<DoctorPublicProfile> {
        return model.repository.getDoctorPublicProfileById(docId)
    }
}
