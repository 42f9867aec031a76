/*
 * Exposes the repository's file delete-status update as a flow of SimpleResource results.
 */
package com.example.core.features.file.domain.viewmodel

import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.data.remote.models.files.SetResourceDeleteStattusRequest
import kotlinx.coroutines.flow.Flow

suspend fun FileViewModel.updateFileStatusFlow(request: SetResourceDeleteStattusRequest?): Flow<SimpleResource<FileChild>> {
    // The request must not be null: a null request throws NullPointerException before the
    // repository is reached.
    return repository.updateFileDeleteStatus(request!!)
}
