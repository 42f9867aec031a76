/*
 * Models a folder's children as a plain list of FolderResponse that also counts as an ApiResponse.
 */
package com.example.core.core.data.remote.models.files

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetFolderChildrenResponse() : ArrayList<FolderResponse>(), ApiResponse
