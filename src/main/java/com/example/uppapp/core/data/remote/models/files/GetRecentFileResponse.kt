/*
 * Response body for recent files: a plain list of FileChild entries that also counts as an
 * ApiResponse.
 */
package com.example.uppapp.core.data.remote.models.files

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetRecentFileResponse : ArrayList<FileChild>(), ApiResponse
