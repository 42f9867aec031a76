/*
 * Holds the two kinds of media row: one loads an image by file id, and the other shows a file-type
 * icon and a name. Each is built by its companion from, and each bind passes the file and the
 * row's binding to onEachItem before it fills its own views. The sealed base keeps the binding as
 * a plain ViewBinding so callers can treat both rows alike.
 */
package com.example.uppapp.core.utils.components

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
        val onEachItem: (Any, ViewBinding) -> Unit,
    ) : MediaFileViewHolder(listItemArticleMediaPostImageBinding) {

        fun bind(file: FileChild) {
            onEachItem.invoke(file, listItemArticleMediaPostImageBinding)
            // systemName must be non-null here, or the !! throws NullPointerException.
            listItemArticleMediaPostImageBinding.listItemArticleMediaPostImg.loadImage(fileId = file.systemName!!)
        }

        companion object {
            fun from(parent: ViewGroup, onEachItem: (Any, ViewBinding) -> Unit)
            : ImageMediaFileViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView adds the row itself, while the
                // parent still supplies the layout params.
                val binding = ListItemArticleMediaPostImageBinding.inflate(inflater, parent, false)
                return ImageMediaFileViewHolder(binding, onEachItem)
            }
        }
    }

    class OthersMediaFileViewHolder(
        val listItemArticleMediaPostOtherMediaBinding: ListItemArticleMediaPostOtherMediaBinding,
        val onEachItem: (Any, ViewBinding) -> Unit,
    ) : MediaFileViewHolder(listItemArticleMediaPostOtherMediaBinding) {

        fun bind(file: FileChild) {
            // The callback runs before the views are filled, so the values written below replace
            // anything it set on the same views.
            onEachItem.invoke(file, listItemArticleMediaPostOtherMediaBinding)
            // type must be non-null, or the !! throws NullPointerException.
            listItemArticleMediaPostOtherMediaBinding.fileTypwListItemArticleMediaPostImg
                .setDefaultFileImage(type = file.type!!)
            // The label falls back from name to systemName to "Attachment", so with name null and
            // systemName "a.pdf" the row shows "a.pdf".
            listItemArticleMediaPostOtherMediaBinding.fileTypeMediaHealthResTxt.text =
                file.name ?: file.systemName ?: "Attachment"
        }

        companion object {
            fun from(parent: ViewGroup, onEachItem: (Any, ViewBinding) -> Unit)
            : OthersMediaFileViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding =
                    ListItemArticleMediaPostOtherMediaBinding.inflate(inflater, parent, false)
                return OthersMediaFileViewHolder(binding, onEachItem)
            }
        }
    }
}
