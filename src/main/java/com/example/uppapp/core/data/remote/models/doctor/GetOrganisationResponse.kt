/*
 * Types a bare list of OrganisationResponse entries as one ApiResponse and adds no members.
 */
package com.example.uppapp.core.data.remote.models.doctor

import com.example.core.core.data.remote.models.doctor.OrganisationResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetOrganisationResponse : ArrayList<OrganisationResponse>(), ApiResponse{
}
