/*
 * Feeds paged file-folder items into a RecyclerView, creating every row as a
 * FileFolderRecyclerViewHolder that receives the click callback given to the constructor. Paging
 * supplies items by position, and onBindViewHolder binds the non-null ones. The comparator decides
 * which old and new items DiffUtil treats as the same row and as unchanged.
 */
package com.example.core.features.file.presentation.files_folder.file_folder_adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.example.core.core.data.local.models.file.FolderResponseEntity
import com.example.core.core.utils.Extensions.log
import com.example.core.features.file.domain.model.FileFolderDiaryRecyclerUiData
import com.example.core.features.file.presentation.recycler_view_adapters.FileFolderDiaryRecyclerViewViewHolder

/**
 * The callback is handed unchanged to each view holder when it is created.
 */
class FileFolderPagingAdapter(
    val onViewHolderItem: (
        clickedEntity: FolderResponseEntity,
        viewBinding: ViewBinding
    ) -> Unit
) : PagingDataAdapter<FileFolderDiaryRecyclerUiData, FileFolderDiaryRecyclerViewViewHolder>(
    FILE_FOLDER_COMPARATOR
) {
    override fun onBindViewHolder(holder: FileFolderDiaryRecyclerViewViewHolder, position: Int) {
        // getItem returns null for a placeholder position whose page is not loaded yet; such rows
        // are not bound here.
        val currentItem = getItem(position)
        log("fileFolder: $currentItem")
        if (currentItem != null) {
            (holder as FileFolderDiaryRecyclerViewViewHolder.FileFolderRecyclerViewHolder).bind(
                currentItem
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FileFolderDiaryRecyclerViewViewHolder {
        // viewType is ignored, so every item gets the same row kind, which the cast in
        // onBindViewHolder depends on.
        return FileFolderDiaryRecyclerViewViewHolder.FileFolderRecyclerViewHolder.from(
            parent,
            onViewHolderItem
        )
    }

    companion object {
        private val FILE_FOLDER_COMPARATOR =
            object : DiffUtil.ItemCallback<FileFolderDiaryRecyclerUiData>() {
                override fun areItemsTheSame(
                    oldItem: FileFolderDiaryRecyclerUiData,
                    newItem: FileFolderDiaryRecyclerUiData
                ): Boolean {
                    // Only FolderDefaultOption items are matched, by fileFolder.id; any other
                    // subtype is never the same item, so DiffUtil treats it as removed and
                    // reinserted.
                    return oldItem is FileFolderDiaryRecyclerUiData.FolderDefaultOption &&
                            newItem is FileFolderDiaryRecyclerUiData.FolderDefaultOption &&
                            oldItem.fileFolder.id ==
                            newItem.fileFolder.id
                }

                // Uses fileFolder's equals: two items with the same id but a changed field are the
                // same item with changed contents, so that row is rebound.
                override fun areContentsTheSame(
                    oldItem: FileFolderDiaryRecyclerUiData,
                    newItem: FileFolderDiaryRecyclerUiData
                ): Boolean =
                    oldItem is FileFolderDiaryRecyclerUiData.FolderDefaultOption &&
                            newItem is FileFolderDiaryRecyclerUiData.FolderDefaultOption &&
                            oldItem.fileFolder ==
                            newItem.fileFolder
            }
    }
}
