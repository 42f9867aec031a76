/*
 * Republishes each page stream of folder entities to the view model's files-and-folders flow,
 * wrapping every entity as a default-option folder item for the recycler UI.
 */
package com.example.core.features.file.domain.viewmodel

import androidx.paging.PagingData
import androidx.paging.map
import com.example.core.core.data.local.models.file.FolderResponseEntity
import com.example.core.features.file.domain.model.FileFolderDiaryRecyclerUiData
import kotlinx.coroutines.flow.FlowCollector

class FilesAndFoldersCollector(
    private val viewModel: FileViewModel,
) : FlowCollector<PagingData<FolderResponseEntity>> {
    override suspend fun emit(value: PagingData<FolderResponseEntity>) {
        viewModel._allFilesFolders.emit(value.map { FileFolderDiaryRecyclerUiData.FolderDefaultOption(it) })
    }
}
