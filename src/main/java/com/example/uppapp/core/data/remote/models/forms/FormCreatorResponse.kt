/*
 * Pairs an optional OrganisationResponse with an optional User, both null unless set.
 */
package com.example.uppapp.core.data.remote.models.forms

import com.example.core.core.data.remote.models.doctor.OrganisationResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

data class FormCreatorResponse(
    val organisation: OrganisationResponse? = null,
    val user: User? = null
)
