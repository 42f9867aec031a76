/*
 * Holds the two row holders for the media list. They sit under one sealed parent so the adapter
 * can branch and cast by subtype. Each holder is built by its companion from(), which inflates its
 * binding. Each bind first passes the file and its binding to onEachItem, then fills the views.
 * The image row loads from systemName, and the other row shows an icon and a label from the file
 * type.
 */
package com.example.core.features.health_resources.presentation.article_post.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.core.databinding.ListItemArticleMediaPostImageBinding
import com.example.core.databinding.ListItemArticleMediaPostOtherMediaBinding
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.utils.Extensions.loadImage
import com.example.uppapp.core.utils.Extensions.setDefaultFileImage

sealed class MediaFileViewHolder(val binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    class ImageMediaFileViewHolder(
        val listItemArticleMediaPostImageBinding: ListItemArticleMediaPostImageBinding,
        val onEachItem: (Any, ViewBinding) -> Unit
    ) :
        MediaFileViewHolder(listItemArticleMediaPostImageBinding) {

        fun bind(file: FileChild) {
            // The callback runs before the views are filled, so anything it writes to the views
            // that bind sets next is overwritten.
            onEachItem.invoke(file, listItemArticleMediaPostImageBinding)
            // systemName!! throws NullPointerException when the file has no system name.
            listItemArticleMediaPostImageBinding.listItemArticleMediaPostImg.loadImage(
                file.systemName!!
            )
        }

        companion object {
            fun from(
                parent: ViewGroup,
                onEachItem: (Any, ViewBinding) -> Unit
            ): ImageMediaFileViewHolder {
                // attachToParent is false because RecyclerView adds the row view itself; attaching
                // it here as well would leave the view with a parent already.
                val layoutInflater = LayoutInflater.from(parent.context)
                return ImageMediaFileViewHolder(
                    ListItemArticleMediaPostImageBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    onEachItem
                )
            }
        }
    }

    class OthersMediaFileViewHolder(
        val listItemArticleMediaPostOtherMediaBinding: ListItemArticleMediaPostOtherMediaBinding,
        val onEachItem: (Any, ViewBinding) -> Unit
    ) :
        MediaFileViewHolder(listItemArticleMediaPostOtherMediaBinding) {

        fun bind(file: FileChild) {
            onEachItem.invoke(file, listItemArticleMediaPostOtherMediaBinding)
            // type!! throws NullPointerException for a file with no type, before the label below
            // is set.
            listItemArticleMediaPostOtherMediaBinding.fileTypwListItemArticleMediaPostImg.setDefaultFileImage(
                file.type!!
            )
            listItemArticleMediaPostOtherMediaBinding.fileTypeMediaHealthResTxt.text = file.type
        }

        companion object {
            fun from(
                parent: ViewGroup,
                onEachItem: (Any, ViewBinding) -> Unit
            ): OthersMediaFileViewHolder {
                // Inflates the same way as the image holder, not attached to the parent.
                val layoutInflater = LayoutInflater.from(parent.context)
                return OthersMediaFileViewHolder(
                    ListItemArticleMediaPostOtherMediaBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    onEachItem
                )
            }
        }
    }
}
