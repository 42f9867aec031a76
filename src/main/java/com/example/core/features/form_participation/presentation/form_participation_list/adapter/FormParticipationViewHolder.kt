/*
 * Binds one form participation to a list row. The shared callback runs first on the row's binding.
 * The row then shows the creation time as a full date and time, or empty text when created is
 * null, and "N questions answered", where N is the response count and null counts as 0.
 */
package com.example.core.features.form_participation.presentation.form_participation_list.adapter

import com.example.core.core.utils.components.AbstractViewHolder
import com.example.core.databinding.ListItemFormParticipationBinding
import com.example.uppapp.core.data.remote.models.forms.FormParticipationGetResponse
import com.example.uppapp.core.utils.Extensions.getFullDateAndTimeFromLong

class FormParticipationViewHolder(
    val binder: ListItemFormParticipationBinding,
    val onEachViewItem: (FormParticipationGetResponse?, ListItemFormParticipationBinding) -> Unit
) : AbstractViewHolder<FormParticipationGetResponse, ListItemFormParticipationBinding>(binder) {
    override fun bind(data: FormParticipationGetResponse) {
        // The two text assignments that follow override anything this callback sets on those same
        // views.
        onEachViewItem(data, binder)
        binder.formPartQuestionDateTxt.text = data?.created?.getFullDateAndTimeFromLong() ?: ""
        binder.formPartQuestionNumberTxt.text = "${data?.responses?.size ?: 0} questions answered"
    }
}
