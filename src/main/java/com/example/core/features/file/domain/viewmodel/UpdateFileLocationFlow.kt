/*
 * Passes the request and the selected file's id to the repository and returns its location-update
 * flow uncollected.
 */
package com.example.core.features.file.domain.viewmodel

import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.data.remote.models.files.UpdateDocumentRequest
import kotlinx.coroutines.flow.Flow

internal suspend fun FileViewModel.updateFileLocationFlow(
    request: UpdateDocumentRequest
): Flow<SimpleResource<FileChild>> {
    // selectedFileId must be set first; it is asserted non-null.
    return repository.updateDocumentLocation(request, selectedFileId!!)
}
