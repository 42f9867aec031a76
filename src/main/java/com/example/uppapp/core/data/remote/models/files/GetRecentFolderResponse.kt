/*
 * Response body for recent folders: a plain list of Directory entries that also counts as an
 * ApiResponse.
 */
package com.example.uppapp.core.data.remote.models.files

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetRecentFolderResponse : ArrayList<Directory>() , ApiResponse
