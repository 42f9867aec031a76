/*
 * Response body for share info: a plain list of SharedWithInfo entries that also counts as an
 * ApiResponse.
 */
package com.example.uppapp.core.data.remote.models.files

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetShareInfoResponse : ArrayList<SharedWithInfo>(), ApiResponse
