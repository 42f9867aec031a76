/*
 * Returns the repository's flow for changing a directory's delete status without collecting it, so
 * the caller handles each emitted result.
 */
package com.example.core.features.file.domain.viewmodel

import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.files.Directory
import com.example.uppapp.core.data.remote.models.files.SetResourceDeleteStattusRequest
import kotlinx.coroutines.flow.Flow

internal suspend fun FileViewModel.updateDirectoryDeleteStatusFlow(
    request: SetResourceDeleteStattusRequest
): Flow<SimpleResource<Directory>> {
    return repository.updateDirectoryDeleteStatus(request)
}
