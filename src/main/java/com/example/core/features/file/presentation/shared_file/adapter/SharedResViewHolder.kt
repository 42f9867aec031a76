/*
 * Binds one FolderResponse into a list row: the caller's callback configures the row first, then
 * the holder writes the name and a formatted last-modified line, with empty text when either value
 * is null.
 */
package com.example.core.features.file.presentation.shared_file.adapter

import com.example.core.core.data.remote.models.files.FolderResponse
import com.example.core.core.utils.components.AbstractViewHolder
import com.example.core.databinding.ListItemFileDirLimitedActionBinding
import com.example.uppapp.core.utils.Extensions.getFullDateFromLong

class SharedResViewHolder(
    val binder: ListItemFileDirLimitedActionBinding,
    val onEachViewItem: (FolderResponse?, ListItemFileDirLimitedActionBinding) -> Unit
) : AbstractViewHolder<FolderResponse, ListItemFileDirLimitedActionBinding>(binder) {
    override fun bind(data: FolderResponse) {
        onEachViewItem.invoke(data, binder)
        binder.resNameFileDirLimited.text = data?.name ?: ""
        // A null updated value gives "Last modified was " with nothing after it.
        binder.resModifiedDateFileDirLimited.text =
            "Last modified was ${data?.updated?.getFullDateFromLong() ?: ""}"
    }
}
