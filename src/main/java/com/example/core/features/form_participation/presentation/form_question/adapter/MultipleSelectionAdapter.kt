/*
 * Shows a question's options as checkboxes and lets any number of them be checked at once. The
 * adapter keeps the checked options in selectedItem, which outlives row recycling. Each bind
 * restores the row's checkbox from that list. Each check change adds or removes the option and
 * then passes the whole list to itemsSelected. Replacing items redraws every row but leaves
 * selectedItem unchanged.
 */
package com.example.core.features.form_participation.presentation.form_question.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.example.core.R
import com.example.core.databinding.ListItemQuestionMultipleSelectionBinding
import com.example.uppapp.core.data.remote.models.forms.FormQuestionOption

class MultipleSelectionAdapter(
    private val itemsSelected: (List<FormQuestionOption>) -> Unit
)  : RecyclerView.Adapter<MultipleSelectionAdapter.MultipleSelectionViewHolder>() {
        /**
         * contains and remove compare options with equals, so what counts as the same option
         * depends on FormQuestionOption.
         */
        var selectedItem: MutableList<FormQuestionOption> = mutableListOf()
        var items: List<FormQuestionOption> = listOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }
    class MultipleSelectionViewHolder(private val listItemQuestionMultipleSelectionBinding: ListItemQuestionMultipleSelectionBinding) : ViewHolder(listItemQuestionMultipleSelectionBinding.root) {
        fun bind(item: FormQuestionOption) {
            if (item.media.isNullOrEmpty()) {
                listItemQuestionMultipleSelectionBinding.include.root.visibility = View.GONE
            } else {
                listItemQuestionMultipleSelectionBinding.include.root.visibility = View.VISIBLE
            }

            // A null or empty list, or a null entry, leaves the text null.
            listItemQuestionMultipleSelectionBinding.checkBox3.text = item.content?.firstOrNull()?.content
        }

                companion object {
                    fun from(parent: ViewGroup): MultipleSelectionViewHolder {
                        val layoutInflater = LayoutInflater.from(parent.context)
                        val listItemQuestionMultipleSelectionBinding = ListItemQuestionMultipleSelectionBinding.inflate(layoutInflater, parent, false)
                        return MultipleSelectionViewHolder(listItemQuestionMultipleSelectionBinding)
                    }
                }
            }



    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MultipleSelectionViewHolder {
        return MultipleSelectionViewHolder.from(parent)
    }

    override fun onBindViewHolder(
        holder: MultipleSelectionViewHolder,
        position: Int
    ) {
        val item = items.get(position)
        holder.bind(item)
        // The listener is cleared before isChecked is set. Otherwise the listener left on this
        // recycled row from an earlier item would fire and add or remove that old item.
        holder.itemView.findViewById<CheckBox>(R.id.checkBox3).setOnCheckedChangeListener(null)
        holder.itemView.findViewById<CheckBox>(R.id.checkBox3).isChecked = selectedItem.contains(item)

        holder.itemView.findViewById<CheckBox>(R.id.checkBox3).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Multiple selections allowed
                selectedItem.add(item)
            } else {
                selectedItem.remove(item)
            }
            // The callback gets the live mutable list itself, so later checks change what the
            // receiver holds.
            itemsSelected(selectedItem)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
