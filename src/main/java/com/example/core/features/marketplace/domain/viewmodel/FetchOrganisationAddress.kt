/*
 * Loads the address for an organisation id through the view model's repository and returns the
 * result wrapper without inspecting it.
 */
package com.example.core.features.marketplace.domain.viewmodel

import com.example.core.core.data.remote.models.user_profile_auth.GetAddressResponse
import com.example.core.core.utils.SimpleResource

internal suspend fun MarketPlaceViewModel.fetchOrganisationAddress(orgId: Long): SimpleResource<GetAddressResponse> =
    repository.getOrganisationAddress(orgId = orgId)
