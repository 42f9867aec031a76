/*
 * Binds one FormCollectionResponse into a file/directory list row, showing its name and hiding the
 * modified-date view.
 */
package com.example.core.features.form_participation.presentation.all_forms.adapters

import android.view.View
import com.example.core.core.data.remote.models.forms.FormCollectionResponse
import com.example.core.core.utils.components.AbstractViewHolder
import com.example.core.databinding.ListItemFileDirLimitedActionBinding

class FormCollectionViewHolder(
    val binder: ListItemFileDirLimitedActionBinding,
    val onEachViewItem: (item: FormCollectionResponse?, binder: ListItemFileDirLimitedActionBinding) -> Unit
) : AbstractViewHolder<FormCollectionResponse, ListItemFileDirLimitedActionBinding>(binder) {
    override fun bind(data: FormCollectionResponse) {
        // The callback runs first, so any name text or date visibility it sets is overwritten by
        // the two lines below.
        onEachViewItem(data, binder)
        binder.resNameFileDirLimited.text = data?.name ?: ""
        binder.resModifiedDateFileDirLimited.visibility = View.GONE
    }
}
