/*
 * Pairs a list of file records with a list of Directory objects as one ApiResponse.
 */
package com.example.uppapp.core.data.remote.models.files

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

data class GetDirectoryResponse(
		val files: List<FileChild>,
		val directory: List<Directory>
): ApiResponse
