/*
 * Fetches the organisation from arSpringApi and returns the raw Retrofit response, leaving status
 * checks to the caller.
 */
package com.example.uppapp.core.data.remote.models.inbox

import com.example.core.core.data.MainRepositoryImplementation
import com.example.core.core.data.remote.models.doctor.OrganisationResponse

import retrofit2.Response

suspend fun MainRepositoryImplementation.fetchOrgResponse(): Response<OrganisationResponse> =
    arSpringApi.getOrg()
