/*
 * Shows the questions of a participation, each row with a numbered question text, a media pager
 * shown only when the question has media, and a nested list of the answers given. Binding a row
 * builds a fresh FormPartDetailAnswersAdapter for that row's inner RecyclerView and hands it the
 * question's answers.
 */
package com.example.core.features.form_participation.presentation.form_participation_detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.core.databinding.ListItemFormPartQuestionBinding
import com.example.uppapp.core.data.remote.models.forms.FormParticipationResponseResponse

class FormPartDetailQuestionsAdapter :
    RecyclerView.Adapter<FormPartDetailQuestionsAdapter.FormPartDetailQuestionViewHolder>() {

    /**
     * Replacing the list rebinds every question row, which in turn rebuilds each row's inner
     * answer list.
     */
    var items: List<FormParticipationResponseResponse> = emptyList()
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int  = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormPartDetailQuestionViewHolder {
        return FormPartDetailQuestionViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: FormPartDetailQuestionViewHolder, position: Int) {
        holder.bind(items[position])
    }


    class FormPartDetailQuestionViewHolder(val listItemFormQuestionBinding: ListItemFormPartQuestionBinding) :
        RecyclerView.ViewHolder(listItemFormQuestionBinding.root) {
        companion object {
            fun from(parent: ViewGroup): FormPartDetailQuestionViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ListItemFormPartQuestionBinding.inflate(
                    layoutInflater, parent, false
                )
                return FormPartDetailQuestionViewHolder(binding)
            }
        }

        fun bind(item: FormParticipationResponseResponse) {
            // Same rule as the answer rows: the pager shows only for a non-null, non-empty media
            // list.
            if(!item.question?.media.isNullOrEmpty()){
                listItemFormQuestionBinding.partQuestionMediaPagerLayout.root.visibility = View.VISIBLE
            } else{
                listItemFormQuestionBinding.partQuestionMediaPagerLayout.root.visibility = View.GONE
            }
            // Example: serialNumber 3 with first content "Age?" gives "3 Age?"; without a
            // serialNumber the text starts with a space, and without any content entry the
            // template writes the word null.
            listItemFormQuestionBinding.formPartQuestionTxt.text = "${item.question?.serialNumber ?: ""} ${ item.question?.content?.firstOrNull()?.content  }"
            listItemFormQuestionBinding.apply {
                // A new adapter and LinearLayoutManager are made on every bind, so a recycled
                // holder never keeps the answers of the question it showed before.
                val answerAdapter =  FormPartDetailAnswersAdapter()
                recyclerView.layoutManager = LinearLayoutManager(listItemFormQuestionBinding.root.context)
                recyclerView.adapter = answerAdapter
                // answers must be non-null here, since !! throws NullPointerException otherwise;
                // assigning items triggers the inner list's refresh.
                answerAdapter.items = item.answers!!
            }
        }

    }

}
