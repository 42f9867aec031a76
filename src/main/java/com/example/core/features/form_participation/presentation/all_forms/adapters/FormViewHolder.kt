/*
 * Binds a FormResponse into a survey list row, taking title and secondary text from only the first
 * description entry. An empty or absent list leaves both texts blank.
 */
package com.example.core.features.form_participation.presentation.all_forms.adapters

import com.example.core.core.utils.components.AbstractViewHolder
import com.example.core.databinding.ListItemSurveyFormBinding
import com.example.uppapp.core.data.remote.models.forms.FormResponse

class FormViewHolder(
    val binder: ListItemSurveyFormBinding,
    val onEachViewItem: (item: FormResponse?, binder: ListItemSurveyFormBinding) -> Unit
) : AbstractViewHolder<FormResponse, ListItemSurveyFormBinding>(binder) {
    override fun bind(data: FormResponse) {
        // Runs before the texts are set, so anything it writes to these two views is replaced.
        onEachViewItem(data, binder)
        binder.allFormTitleTxt.text = data?.description?.firstOrNull()?.title ?: ""
        binder.allFormsSecondaryText.text = data?.description?.firstOrNull()?.description ?: ""
    }
}
