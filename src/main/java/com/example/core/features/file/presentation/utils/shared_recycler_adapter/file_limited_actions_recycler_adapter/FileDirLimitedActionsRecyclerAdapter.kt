/*
 * Adapter for a flat RecyclerView list of UiDirectoryResource items that share one row layout for
 * directories and files and use a title layout for headings. getItemViewType returns the layout
 * resource id itself as the view type, onCreateViewHolder maps that id back to a holder, and
 * onBindViewHolder casts the holder by item subtype, so these three must stay in agreement. The
 * calling context and the per-item callback given here are handed to every file or directory
 * holder when it is created, not when it is bound.
 */
package com.example.core.features.file.presentation.utils.shared_recycler_adapter.file_limited_actions_recycler_adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.core.R
import com.example.core.features.file.domain.model.UiDirectoryResource
import com.example.core.features.file.presentation.utils.shared_recycler_adapter.file_limited_actions_recycler_adapter.FileDirLimitedActionsViewHolder.LimitedResourceDirFileViewHolder
import com.example.core.features.file.presentation.utils.shared_recycler_adapter.file_limited_actions_recycler_adapter.FileDirLimitedActionsViewHolder.ResHeadingViewHolder

class FileDirLimitedActionsRecyclerAdapter(
    val callingActionContext: ResCallingContext,
    private val onEachItem: (UiDirectoryResource, viewBinding: ViewBinding) -> Unit
) : RecyclerView.Adapter<FileDirLimitedActionsViewHolder>() {


    /**
     * Each assignment rebinds every visible row through notifyDataSetChanged, with no per-item
     * change detection or animation.
     */
    var items: List<UiDirectoryResource> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): FileDirLimitedActionsViewHolder {

        // viewType is a layout id produced by getItemViewType, so any id not listed here throws.
        return when (viewType) {
            R.layout.list_item_file_dir_limited_action -> {
                LimitedResourceDirFileViewHolder.from(parent, callingActionContext, onEachItem)
            }

            R.layout.list_item_rekod_title -> {
                ResHeadingViewHolder.from(parent)
            }

            else -> throw IllegalArgumentException("Wrong view type")
        }

    }

    override fun onBindViewHolder(holder: FileDirLimitedActionsViewHolder, position: Int) {
        val currentItem = items[position]
        when {
            // The casts hold only because getItemViewType picked the matching layout for the same
            // position; directories and files share one holder, whose bind branches on the subtype
            // again.
            currentItem is UiDirectoryResource.UiDirectory -> (holder as LimitedResourceDirFileViewHolder).bind(
                currentItem
            )

            currentItem is UiDirectoryResource.UiFile -> (holder as LimitedResourceDirFileViewHolder).bind(
                currentItem
            )

            // Unlike getItemViewType, this when has no subject and is not exhaustive, so an item
            // of any other subtype would be left unbound.
            currentItem is UiDirectoryResource.UiDirectoryResourceHeading -> (holder as ResHeadingViewHolder).bind(
                currentItem
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // No else branch, so this compiles only while these three cases cover every
        // UiDirectoryResource subtype.
        return when (items[position]) {
            is UiDirectoryResource.UiDirectory -> R.layout.list_item_file_dir_limited_action
            is UiDirectoryResource.UiFile -> R.layout.list_item_file_dir_limited_action
            is UiDirectoryResource.UiDirectoryResourceHeading -> R.layout.list_item_rekod_title
        }

    }
}
