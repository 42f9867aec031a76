/*
 * A list of form collections that is itself typed as an ApiResponse.
 */
package com.example.core.core.data.remote.models.forms

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetFormCollectionResponse : ArrayList<FormCollectionResponse>(),
    ApiResponse
