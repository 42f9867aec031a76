/*
 * Converts each page stream of folder entities into folder responses and pushes it to the view
 * model's shared-with-user flow, mapping items lazily as pages load.
 */
package com.example.core.features.file.domain.viewmodel

import androidx.paging.PagingData
import androidx.paging.map
import com.example.core.core.data.local.models.file.FolderResponseEntity
import com.example.core.core.data.remote.models.files.FolderResponse
import kotlinx.coroutines.flow.FlowCollector

class SharedWithUserCollector(
    private val viewModel: FileViewModel) : FlowCollector<PagingData<FolderResponseEntity>> {
    override suspend fun emit(value: PagingData<FolderResponseEntity>) {
        viewModel._sharedWithUserRes.emit(value.map {
            FolderResponse.fromFolderEntity(it)
        })
    }
}
