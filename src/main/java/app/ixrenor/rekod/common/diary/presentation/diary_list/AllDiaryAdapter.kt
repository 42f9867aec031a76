/*
 * Shows paged diary, add-file-or-folder and empty-folder items in a RecyclerView, each kind with
 * its own holder. getItemViewType maps an item's subtype to a layout id, onCreateViewHolder turns
 * that id into the matching holder, and onBindViewHolder casts the holder back by the item's
 * subtype. These three mappings must stay in step, or a cast fails. DIARY_COMPARATOR lets the
 * paging adapter work out row changes when new data arrives. The onViewHolderItem callback is
 * passed unchanged to every holder the adapter creates.
 */
package app.ixrenor.rekod.common.diary.presentation.diary_list

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.example.core.R
import com.example.core.features.file.domain.model.FileFolderDiaryRecyclerUiData
import com.example.core.features.file.presentation.recycler_view_adapters.FileFolderDiaryRecyclerViewViewHolder

class AllDiaryAdapter(

    val onViewHolderItem: (FileFolderDiaryRecyclerUiData, ViewBinding) -> Unit,
) :
    PagingDataAdapter<FileFolderDiaryRecyclerUiData, FileFolderDiaryRecyclerViewViewHolder>(
        DIARY_COMPARATOR
    ) {

    companion object {
        private val DIARY_COMPARATOR = object :
            DiffUtil.ItemCallback<FileFolderDiaryRecyclerUiData>() {
            // Two rows count as the same item only when both are DiaryType with equal diary ids,
            // or both are AddFileFolder with equal type. EmptyFolder pairs and mixed subtypes
            // never match, so they are handled as a removal plus an insertion.
            override fun areItemsTheSame(
                oldItem: FileFolderDiaryRecyclerUiData,
                newItem: FileFolderDiaryRecyclerUiData
            ): Boolean =
                (oldItem is FileFolderDiaryRecyclerUiData.DiaryType && newItem is FileFolderDiaryRecyclerUiData.DiaryType && oldItem.diary.id == newItem.diary.id)
                        ||
                        (oldItem is FileFolderDiaryRecyclerUiData.AddFileFolder && newItem is FileFolderDiaryRecyclerUiData.AddFileFolder && oldItem.type == newItem.type)


            // Contents match when the two diary objects are equal by equals, or when the
            // AddFileFolder types agree. Lint's DiffUtilEquals check is suppressed for this equals
            // comparison.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: FileFolderDiaryRecyclerUiData,
                newItem: FileFolderDiaryRecyclerUiData
            ):
                    Boolean =

                (oldItem is FileFolderDiaryRecyclerUiData.DiaryType && newItem is FileFolderDiaryRecyclerUiData.DiaryType && oldItem.diary == newItem.diary)
                        ||
                        (oldItem is FileFolderDiaryRecyclerUiData.AddFileFolder && newItem is FileFolderDiaryRecyclerUiData.AddFileFolder&& oldItem.type == newItem.type)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FileFolderDiaryRecyclerViewViewHolder {

        // viewType is the layout id returned by getItemViewType; any other id throws with an empty
        // message.
        return when (viewType) {
            R.layout.list_item_add_folder_or_file -> FileFolderDiaryRecyclerViewViewHolder.AddFileFolderRecyclerViewHolder.from(
                parent,
                onViewHolderItem
            )

            R.layout.list_item_diary -> FileFolderDiaryRecyclerViewViewHolder.DiaryRecyclerViewHolder.from(
                parent,
                onViewHolderItem
            )

            R.layout.list_item_empty_folder -> FileFolderDiaryRecyclerViewViewHolder.EmptyFolderRecyclerViewHolder.from(
                parent,
                onViewHolderItem
            )

            else -> throw IllegalArgumentException("")
        }
    }

    override fun onBindViewHolder(holder: FileFolderDiaryRecyclerViewViewHolder, position: Int) {

        // Reading through getItem tells the paging library which position is being shown, which
        // can start loading more pages.
        val diary = getItem(position)
        // The holder is cast to the class that onCreateViewHolder built for this subtype; only
        // diary rows also receive their position.
        when (diary) {
            is FileFolderDiaryRecyclerUiData.AddFileFolder -> (holder as FileFolderDiaryRecyclerViewViewHolder.AddFileFolderRecyclerViewHolder).bind(
                diary
            )

            is FileFolderDiaryRecyclerUiData.DiaryType -> (holder as FileFolderDiaryRecyclerViewViewHolder.DiaryRecyclerViewHolder).bind(
                diary,
                position
            )

            is FileFolderDiaryRecyclerUiData.EmptyFolder -> (holder as FileFolderDiaryRecyclerViewViewHolder.EmptyFolderRecyclerViewHolder).bind(
                diary
            )

            // A placeholder (a diary not loaded yet) stays blank until it is.
            null -> {}
            else -> throw IllegalArgumentException("Wrong object passed")
        }
    }

    override fun getItemViewType(position: Int): Int {

        // getItem returns null for a placeholder, which takes a diary's view; any subtype not
        // listed throws.
        return when (getItem(position)) {
            null -> R.layout.list_item_diary
            is FileFolderDiaryRecyclerUiData.AddFileFolder -> R.layout.list_item_add_folder_or_file


            is FileFolderDiaryRecyclerUiData.DiaryType -> R.layout.list_item_diary

            is FileFolderDiaryRecyclerUiData.EmptyFolder -> R.layout.list_item_empty_folder
            else -> throw IllegalArgumentException("")
        }

    }
}
