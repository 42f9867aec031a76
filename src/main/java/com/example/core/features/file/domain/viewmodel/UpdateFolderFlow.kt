/*
 * Passes a directory update request to the repository's location update and returns its result
 * flow.
 */
package com.example.core.features.file.domain.viewmodel

import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.files.Directory
import com.example.uppapp.core.data.remote.models.files.UpdateDirectoryRequest
import kotlinx.coroutines.flow.Flow

suspend fun FileViewModel.updateFolderFlow(request: UpdateDirectoryRequest): Flow<SimpleResource<Directory>> {
    // The flow is returned as is for the caller to collect.
    return repository.updateDirectoryLocation(request)
}
