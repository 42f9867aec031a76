/*
 * A list of ICD search items that also counts as an ApiResponse.
 */
package com.example.uppapp.core.data.remote.models.icd

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetIcdSearchResponse : ArrayList<GetIcdSearchResponseItem>(), ApiResponse
