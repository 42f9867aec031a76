/*
 * Carries a single count from the API as an ApiResponse.
 */
package com.example.uppapp.core.data.remote.models.files

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

data class FileFolderReportResponse(
		val count: Long
): ApiResponse
