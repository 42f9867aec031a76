/*
 * Loads an organisation by id through the view model's repository and returns the repository's
 * result wrapper as is.
 */
package com.example.core.features.marketplace.domain.viewmodel

import com.example.core.core.data.remote.models.doctor.OrganisationResponse
import com.example.core.core.utils.SimpleResource

internal suspend fun MarketPlaceViewModel.fetchOrganisation(orgId: Long): SimpleResource<OrganisationResponse> =
    repository.getOrgById(orgId)
