/*
 * Defines the two holder kinds the adapter creates: a file or directory row and a heading row.
 * Each companion from() inflates its binding against the parent without attaching it, because
 * RecyclerView attaches item views itself. The file or directory holder first calls the callback
 * supplied by the adapter with the item and its binding, then fills in the name, the modified-date
 * text and the icon. The callback therefore runs before those views are set, and any value it
 * writes to them is replaced.
 */
package com.example.core.features.file.presentation.utils.shared_recycler_adapter.file_limited_actions_recycler_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.core.R
import com.example.core.databinding.ListItemFileDirLimitedActionBinding
import com.example.core.databinding.ListItemRekodTitleBinding
import com.example.core.features.file.domain.model.UiDirectoryResource
import com.example.uppapp.core.utils.Extensions.getFullDateFromLong
import com.example.uppapp.core.utils.Extensions.setDefaultFileImage

/**
 * Sealed, so the adapter's holder type can only be one of the two nested classes below.
 */
sealed class FileDirLimitedActionsViewHolder(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    class LimitedResourceDirFileViewHolder(
        private val listItemFileDirLimitedActionBinding: ListItemFileDirLimitedActionBinding,
        private val requestcontext: ResCallingContext,
        private val onViewHolderItem: (UiDirectoryResource, viewBinding: ViewBinding) -> Unit
    ) : FileDirLimitedActionsViewHolder(listItemFileDirLimitedActionBinding) {

        fun bind(item: UiDirectoryResource) {

            // Runs before the fields below are filled, so the callback should change only other
            // views in the binding.
            onViewHolderItem.invoke(item, listItemFileDirLimitedActionBinding)

            // A heading item matches neither branch and only reaches the callback.
            when {
                item is UiDirectoryResource.UiDirectory -> {
                    listItemFileDirLimitedActionBinding.resNameFileDirLimited.text =
                        item.directory.name

                    // getFullDateFromLong is applied only when updated is not null.
                    listItemFileDirLimitedActionBinding.resModifiedDateFileDirLimited.text = "Last modified was ${
                        item.directory.updated?.let {
                            it.getFullDateFromLong()
                        }
                    }"


                    // Directories always show the same folder drawable, loaded through the name
                    // view's context resources with no theme.
                    listItemFileDirLimitedActionBinding.resImageFileDirLimited.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            listItemFileDirLimitedActionBinding.resNameFileDirLimited.context.resources,
                            R.drawable.folder_adobe_express, null
                        )
                    )

                }

                item is UiDirectoryResource.UiFile -> {

                    listItemFileDirLimitedActionBinding.resNameFileDirLimited.text = item.file.name

                    listItemFileDirLimitedActionBinding.resModifiedDateFileDirLimited.text = "Last modified was ${
                        item.file.updated?.let { it.getFullDateFromLong() }
                    }"


                    // For files, the icon depends on the type, and a null type is passed as an
                    // empty string.
                    listItemFileDirLimitedActionBinding.resImageFileDirLimited.setDefaultFileImage(
                        item.file.type ?: ""
                    )


                }
            }
        }

        companion object {
            fun from(
                parent: ViewGroup,
                requestcontext: ResCallingContext,
                onEachItem: (UiDirectoryResource, viewBinding: ViewBinding) -> Unit
            ): LimitedResourceDirFileViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)

                // Passing false for attachToRoot keeps the parent's layout params but leaves
                // attaching to RecyclerView.
                val binding =
                    ListItemFileDirLimitedActionBinding.inflate(layoutInflater, parent, false)

                return LimitedResourceDirFileViewHolder(binding, requestcontext, onEachItem)
            }
        }
    }

    class ResHeadingViewHolder(private val listItemRekodTitleBinding: ListItemRekodTitleBinding) :
        FileDirLimitedActionsViewHolder(listItemRekodTitleBinding) {

        /**
         * Only a heading item sets the title, so any other item would leave the text from the
         * previous binding of this recycled row.
         */
        fun bind(item: UiDirectoryResource) {

            when {
                item is UiDirectoryResource.UiDirectoryResourceHeading -> {
                    listItemRekodTitleBinding.titleListItemTitleTxt.text = item.title
                }
            }


        }

        companion object {
            fun from(
                parent: ViewGroup
            ): ResHeadingViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)

                val binding =
                    ListItemRekodTitleBinding.inflate(layoutInflater, parent, false)

                return ResHeadingViewHolder(binding)
            }
        }

    }

}
