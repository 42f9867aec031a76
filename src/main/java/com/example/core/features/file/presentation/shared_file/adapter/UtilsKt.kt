/*
 * Builds the paging adapter for shared items, where the view-holder callback sets up each row by
 * its label. A "DocumentFile" row asks the shared view model for the file's details and, when they
 * arrive, sets the icon, the detail menu and a click that opens the file through the file view
 * model. A "Directory" row shows a folder icon and, on click, navigates to the folder screen with
 * a one-element path and a permission chosen by editable. Rows are reused, so every bind first
 * clears the previous icon, click listener and menu button.
 */
package com.example.core.features.file.presentation.shared_file.adapter

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.example.core.R
import com.example.core.component.FileFolderHandlerFragment
import com.example.core.core.data.remote.models.files.FolderResponse
import com.example.core.core.utils.Extensions.getFileTypeFromFileName
import com.example.core.core.utils.Extensions.toJson
import com.example.core.core.utils.components.AbstractPagingAdapter
import com.example.core.databinding.ListItemFileDirLimitedActionBinding
import com.example.core.features.file.domain.viewmodel.FileViewModel
import com.example.core.features.file.presentation.file_info.FileDirDetailInfoDialog
import com.example.core.features.file.presentation.shared_file.SharedFileDirFragmentDirections
import com.example.core.features.file.presentation.utils.onFileClicked
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.popupOnClick
import com.example.uppapp.core.utils.Extensions.setDefaultFileImage
import com.example.uppapp.core.utils.components.ArBasicPermission
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun FileFolderHandlerFragment.createSharedAdapter(
    editable:Boolean,
    fileViewModel:FileViewModel,
    sharedViewModel:SharedViewModel
): AbstractPagingAdapter<FolderResponse, SharedResViewHolder> =
    object : AbstractPagingAdapter<FolderResponse, SharedResViewHolder>(
        viewHolderCreator = { inflator, parent, _ ->
            val binding = ListItemFileDirLimitedActionBinding.inflate(
                inflator,
                parent,
                false
            )

            SharedResViewHolder(binding) { item, binder ->
                binder.moreResDirLimited.visibility = View.GONE
                binder.resImageFileDirLimited.setImageDrawable(null)
                binder.root.setOnClickListener(null)
                // The tag records which item the row shows now, so the asynchronous getFile
                // callback can drop a result that belongs to an earlier item.
                binder.root.tag = item?.id
                // Labels other than these two leave the row with no icon, no click action and a
                // hidden more button.
                if (item?.label == "DocumentFile") {
                    item.id?.let { it ->
                        sharedViewModel.getFile(it,{res->
                            if (binder.root.tag != it) return@getFile
                            // The more button was hidden at the start of the bind and appears
                            // again only when the adapter is editable.
                            binder.moreResDirLimited.isVisible = editable
                            // The icon comes from the file type read off the system name, and an
                            // absent name is treated as an empty string.
                            binder.resImageFileDirLimited.setDefaultFileImage((res.systemName ?: "").getFileTypeFromFileName())
                            // Only the detail item is handled, and it opens a dialog with the
                            // fetched file data on the owning fragment's parent fragment manager.
                            binder.moreResDirLimited.popupOnClick(R.menu.files_shared_by_me_item_menu) {
                                when (it) {
                                    R.id.file_share_by_me_detail_menu_item -> {
                                        FileDirDetailInfoDialog(res).show(this@createSharedAdapter.parentFragmentManager,"")
                                    }
                                }
                            }
                            // The click takes type and system name from the fetched response but
                            // the id from the row item.
                            binder.root.setOnClickListener {
                                this@createSharedAdapter.onFileClicked(
                                    res?.type ?: "",
                                    item.id!!,
                                    res?.systemName ?: "",
                                    fileViewModel
                                )
                            }
                        }

                        )
                    }

                } else if (item?.label == "Directory") {
                    binder.resImageFileDirLimited.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            binder.resImageFileDirLimited.context.resources,
                            R.drawable.folder_adobe_express,
                            null
                        )
                    )
                    binder.root.setOnClickListener {
                        item.id?.let {
                            // The folder path is passed on as a JSON array of directory ids
                            val path = longArrayOf().plus(it).toJson()
                            // The permission is EDIT when editable and VIEW otherwise, and a null
                            // item name becomes an empty string, so the "Root Folder" default is
                            // never used here.
                            val action =
                                SharedFileDirFragmentDirections.actionSharedFileDirFragmentToFilesFolderFragment(
                                    path,
                                    (if(editable) ArBasicPermission.EDIT else  ArBasicPermission.VIEW).permission,
                                    item.name ?: ""
                                )
                            // Navigation goes through the parent fragment, and when there is none
                            // the safe call skips it and the click does nothing.
                            this@createSharedAdapter.parentFragment?.navigate(action)
                        }
                    }
                }
            }
        }
    ) {}
