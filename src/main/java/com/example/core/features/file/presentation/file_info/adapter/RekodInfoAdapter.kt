/*
 * Shows the details of one file or folder, followed by a "shared with" heading and one row per
 * person it is shared with, as a flat list in a RecyclerView. For each position, getItemViewType
 * picks a layout from the row's FileDirDetailUi subtype, and onCreateViewHolder turns that layout
 * into the matching holder. onBindViewHolder then checks the same subtype again and casts the
 * holder, so the two mappings must stay in step.
 */
package com.example.core.features.file.presentation.file_info.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.core.R
import com.example.core.features.file.domain.model.FileDirDetailUi

class RekodInfoAdapter : RecyclerView.Adapter<RekodInfoViewHolder>() {

    var items: List<FileDirDetailUi> = listOf()
        set(value) {
            // Each new list replaces the old one outright, with no diffing.
            field = value
            // Every visible row is rebound, even rows whose content did not change.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RekodInfoViewHolder {
        // A view type not listed here throws, so any layout that getItemViewType can return needs
        // a branch.
        return when (viewType) {
            R.layout.list_item_file_info -> RekodInfoViewHolder.RekodInfoDetailHolder.from(parent)
            R.layout.list_item_file_shared_with_header -> RekodInfoViewHolder.RekodInfoSharedWithHeadingHolder.from(
                parent
            )
            R.layout.list_item_one_item -> RekodInfoViewHolder.RekodInfoSharedWithHolder.from(
                parent
            )
            else -> throw IllegalArgumentException("Wrong view type")
        }
    }

    override fun onBindViewHolder(holder: RekodInfoViewHolder, position: Int) {
        // The cast is safe only because getItemViewType chose the holder from this same subtype.
        // If the two mappings disagree, this line throws ClassCastException.
        when (val item = items[position]) {
            is FileDirDetailUi.DirectoryInfo -> (holder as RekodInfoViewHolder.RekodInfoDetailHolder).bind(
                item.directory
            )
            is FileDirDetailUi.FileInfo -> (holder as RekodInfoViewHolder.RekodInfoDetailHolder).bind(
                item.file
            )
            is FileDirDetailUi.ShareWithHeading -> (holder as RekodInfoViewHolder.RekodInfoSharedWithHeadingHolder).bind()
            is FileDirDetailUi.SharedWithUserInfo -> (holder as RekodInfoViewHolder.RekodInfoSharedWithHolder).bind(
                item.accessibleTo
            )
        }
    }

    override fun getItemCount() = items.size

    // The layout id of each row doubles as its view type.
    override fun getItemViewType(position: Int): Int {
        // Both folder and file rows share one layout, so both get a RekodInfoDetailHolder.
        return when (items[position]) {
            is FileDirDetailUi.DirectoryInfo -> R.layout.list_item_file_info
            is FileDirDetailUi.FileInfo -> R.layout.list_item_file_info
            is FileDirDetailUi.ShareWithHeading -> R.layout.list_item_file_shared_with_header
            is FileDirDetailUi.SharedWithUserInfo -> R.layout.list_item_one_item
        }
    }


}
