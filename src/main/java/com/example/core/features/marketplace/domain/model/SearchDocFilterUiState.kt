/*
 * Holds a set of search filter values as one data class, with basic fields grouped before the
 * location fields.
 */
package com.example.core.features.marketplace.domain.model

import com.example.core.core.data.remote.models.doctor.OrganisationResponse
import com.example.core.core.data.remote.models.location.AppLocation
import com.example.core.core.data.remote.models.user_profile_auth.CountriesResponseItem
import com.example.uppapp.core.data.remote.models.doctor.GetSpecialitiesResponseItem

/**
 * Every field defaults to null, so SearchDocFilterUiState() starts with nothing set; organization
 * and speciality are var and can be reassigned in place, while the other fields change only
 * through copy().
 */
data class SearchDocFilterUiState(
    //Basic Filter
    var organization: OrganisationResponse? = null,
    var speciality: GetSpecialitiesResponseItem? = null,
    val country: CountriesResponseItem? = null,
    val isFeaturedDoc: Boolean? = null,
    val isVerifiedDoctor: Boolean? = null,
    val name: String? = null,

    //Advanced Filter
    val isLocationEnable: Boolean? = null,
    val location: AppLocation? = null,
    val accuracy: Double? = null,
)
