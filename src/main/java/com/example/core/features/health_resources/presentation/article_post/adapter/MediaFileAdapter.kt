/*
 * Shows a list of UiFileRes items in a RecyclerView, using an image row or an other-media row for
 * each item. getItemViewType picks a layout id for each position. onCreateViewHolder turns that id
 * back into the matching holder through its companion factory. onBindViewHolder casts the holder
 * to the subtype that matches the item, and every holder gets the same onEachItem callback.
 */
package com.example.core.features.health_resources.presentation.article_post.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.core.R
import com.example.uppapp.core.data.local.models.UiFileRes

class MediaFileAdapter(val onEachItem: (Any, ViewBinding) -> Unit) :
    RecyclerView.Adapter<MediaFileViewHolder>() {

    /**
     * Each assignment swaps in the whole list and rebinds every row, with no diffing against the
     * old list.
     */
    var items: List<UiFileRes> = listOf()
        set(newValue) {
            field = newValue
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaFileViewHolder {
        // viewType is the layout id returned by getItemViewType, so these two branches cover every
        // id it can produce; any other value throws.
        return when (viewType) {
            R.layout.list_item_article_media_post_image -> {
                MediaFileViewHolder.ImageMediaFileViewHolder.from(parent, onEachItem)
            }
            R.layout.list_item_article_media_post_other_media -> {
                MediaFileViewHolder.OthersMediaFileViewHolder.from(parent, onEachItem)
            }
            else -> throw IllegalArgumentException("Wrong view type")
        }
    }

    override fun onBindViewHolder(holder: MediaFileViewHolder, position: Int) {
        val item = items[position]
        // The casts depend on getItemViewType having chosen the layout for this same item subtype
        // at this position. If the two disagree, the cast throws ClassCastException.
        when (item) {
            is UiFileRes.ImageUiFileRes -> {
                (holder as MediaFileViewHolder.ImageMediaFileViewHolder).bind(item.image)
            }
            is UiFileRes.OthersUiFileRes -> {
                (holder as MediaFileViewHolder.OthersMediaFileViewHolder).bind(item.file)
            }
        }
    }

    override fun getItemCount() = items.size

    // The layout resource id doubles as the view type
    override fun getItemViewType(position: Int) = when (items[position]) {
        is UiFileRes.ImageUiFileRes -> {
            R.layout.list_item_article_media_post_image
        }
        is UiFileRes.OthersUiFileRes -> {
            R.layout.list_item_article_media_post_other_media
        }
    }
}
