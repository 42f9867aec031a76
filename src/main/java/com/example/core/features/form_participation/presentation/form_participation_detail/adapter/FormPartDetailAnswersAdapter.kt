/*
 * Shows the answers given to one question as a vertical list of rows, each with a text and a media
 * pager area that is shown or hidden. The question adapter creates one instance per question row
 * and assigns its items; the setter then redraws the whole list.
 */
package com.example.core.features.form_participation.presentation.form_participation_detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.core.databinding.ListItemFormAnswerOptionBinding
import com.example.uppapp.core.data.remote.models.forms.FormOptionAnswerResponse

class FormPartDetailAnswersAdapter :
    RecyclerView.Adapter<FormPartDetailAnswersAdapter.FormDetailAnswerViewHolder>() {

    /**
     * Each assignment replaces the list and asks the RecyclerView to rebind all rows; there is no
     * per-item change tracking.
     */
    var items: List<FormOptionAnswerResponse> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int  = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormDetailAnswerViewHolder {
        return FormDetailAnswerViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: FormDetailAnswerViewHolder, position: Int) {
        holder.bind(items[position])
    }


    class FormDetailAnswerViewHolder(val listItemAnswerBinding: ListItemFormAnswerOptionBinding) :
        RecyclerView.ViewHolder(listItemAnswerBinding.root) {
        companion object {
            fun from(parent: ViewGroup): FormDetailAnswerViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Passing false for attaching leaves it to the RecyclerView to add the row to the
                // parent, while the parent's layout params still apply.
                val binding = ListItemFormAnswerOptionBinding.inflate(
                    layoutInflater, parent, false
                )
                return FormDetailAnswerViewHolder(binding)
            }
        }

        fun bind(item: FormOptionAnswerResponse) {
            // The pager is visible only when the option has at least one media entry; a null
            // option, null media or an empty list all hide it with GONE. Both branches set it
            // because a reused holder keeps the previous row's visibility.
            if(!item.option?.media.isNullOrEmpty()){
                listItemAnswerBinding.partOptionMediaPagerLayout.root.visibility = View.VISIBLE
            } else{
                listItemAnswerBinding.partOptionMediaPagerLayout.root.visibility = View.GONE
            }
            // A free-text answer wins; when answer is null, the text comes from the option's first
            // content entry, and if that chain is null as well, the text is set to null.
            listItemAnswerBinding.partQuestionOptionTxt.text =item.answer ?:  item.option?.content?.firstOrNull()?.content
        }

    }

}
