/*
 * Lists UiFileRes items in a RecyclerView, using an image row for image entries and a generic file
 * row for the others. getItemViewType returns a layout resource id as the view type,
 * onCreateViewHolder turns that id back into the matching holder, and onBindViewHolder casts to
 * that holder, so the three must change together. onEachItem is handed to every holder so the
 * caller can do its own work on each row.
 */
package com.example.uppapp.core.utils.components

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.core.R
import com.example.uppapp.core.data.local.models.UiFileRes

class MediaFileAdapter(val onEachItem: (Any, ViewBinding) -> Unit) :
    RecyclerView.Adapter<MediaFileViewHolder>() {

    private var items: List<UiFileRes> = emptyList()

    /**
     * Replaces the whole list and redraws every row, with no diffing.
     */
    fun setItems(value: List<UiFileRes>) {
        items = value
        notifyDataSetChanged()
    }

    var getFile: (() -> Pair<String, String>)? = null
        private set

    fun getItems(): List<UiFileRes> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaFileViewHolder {
        // Any view type other than the two layout ids throws IllegalArgumentException.
        return when (viewType) {
            R.layout.list_item_article_media_post_image -> MediaFileViewHolder.ImageMediaFileViewHolder.from(
                parent, onEachItem
            )
            R.layout.list_item_article_media_post_other_media -> MediaFileViewHolder.OthersMediaFileViewHolder.from(
                parent, onEachItem
            )
            else -> throw IllegalArgumentException("Wrong view type")
        }
    }

    override fun onBindViewHolder(holder: MediaFileViewHolder, position: Int) {
        // Each cast holds because getItemViewType chose the holder from the same item's type, and
        // a mismatch would throw ClassCastException.
        when (val currentItem = items[position]) {
            is UiFileRes.ImageUiFileRes -> {
                (holder as MediaFileViewHolder.ImageMediaFileViewHolder).bind(currentItem.image)
            }
            is UiFileRes.OthersUiFileRes -> {
                (holder as MediaFileViewHolder.OthersMediaFileViewHolder).bind(currentItem.file)
            }
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so it compiles only while it covers every UiFileRes
        // subtype, and a new subtype has to be added here.
        return when (items[position]) {
            is UiFileRes.ImageUiFileRes -> {
                R.layout.list_item_article_media_post_image
            }
            is UiFileRes.OthersUiFileRes -> {
                R.layout.list_item_article_media_post_other_media
            }
        }
    }

}
