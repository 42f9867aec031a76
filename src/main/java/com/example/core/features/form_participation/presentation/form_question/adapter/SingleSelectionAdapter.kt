/*
 * A RecyclerView adapter that shows each option of a single-choice form question as a radio
 * button, with at most one checked at a time. The adapter keeps the checked button view and its
 * position across binds, so a tap can uncheck the old row directly and a rebind can restore the
 * check on the right row. Each tap reports the chosen option through `lastItemSelected`, or a
 * blank `FormQuestionOption` when the checked row is tapped again.
 */
package com.example.core.features.form_participation.presentation.form_question.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import com.example.core.R
import com.example.core.databinding.ListItemQuestionSingleChoiceBinding
import com.example.uppapp.core.data.remote.models.forms.FormQuestionOption

open class SingleSelectionAdapter(
    val lastItemSelected:(FormQuestionOption)->Unit
) : RecyclerView.Adapter<SingleSelectionAdapter.SingleSelectionViewHolder>() {

    /**
     * Holds the view that currently shows the check, so a tap on another row can uncheck it at
     * once without a rebind.
     */
    var lastCheckBt:RadioButton? = null
    var lastOptionchecked:FormQuestionOption? = null
    /**
     * Adapter position last checked by a tap, or -1 when none; every bind compares its position
     * against it.
     */
    private var lastItemChecked = -1

    var items: List<FormQuestionOption> = emptyList()
        set(value) {
            field = value
            // Any new list rebinds every row, and each bind shows only the last tapped position
            // checked.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleSelectionViewHolder {
        return SingleSelectionViewHolder.from(parent,lastItemSelected)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SingleSelectionViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)

        // The button is found by id because the holder's binding is private.
        val radioButton = holder.itemView.findViewById<RadioButton>(R.id.single_sel_rb)

        // A bind shows the row checked only when a tap last checked its position.
        radioButton.isChecked = position == lastItemChecked
        // Recycled views are rebound to other positions, so a button that no longer shows the
        // checked position is dropped from `lastCheckBt`; otherwise a later tap on it would be
        // taken as a second tap on the checked row.
        if (radioButton.isChecked) {
            lastCheckBt = radioButton
        } else if (lastCheckBt == radioButton) {
            lastCheckBt = null
        }

        // Tapping the checked button again clears the selection and reports an empty option
        radioButton.setOnClickListener {
            // Comparing view identity tells a new choice apart from a repeat tap on the row that
            // is already checked.
            if(lastCheckBt != radioButton) {
                radioButton.isChecked = true
                lastCheckBt?.isChecked = false

                lastCheckBt = radioButton
                // The position is read when the tap happens, not taken from the bind, so it stays
                // right if rows moved since. Tapping row 2 stores 2, and a later bind of position
                // 2 shows that row checked.
                lastItemChecked = holder.bindingAdapterPosition
                lastItemSelected(item)

            } else {
                radioButton.isChecked = false

                lastCheckBt = null
                lastItemChecked = -1

                lastItemSelected(FormQuestionOption())
            }
        }
    }

    class SingleSelectionViewHolder(
        private val singleSelectionBinding: ListItemQuestionSingleChoiceBinding,
        lastItemSelected:(FormQuestionOption)->Unit
    ) : RecyclerView.ViewHolder(singleSelectionBinding.root) {
        fun bind(item: FormQuestionOption) {
            // The media section is hidden when `media` is null or empty.
            if(item.media.isNullOrEmpty()) singleSelectionBinding.include.root.visibility =
                View.GONE
            else singleSelectionBinding.include.root.visibility = View.VISIBLE
            // A null or empty list, or a null entry, leaves the text null.
            singleSelectionBinding.singleSelRb.text = item.content?.firstOrNull()?.content

        }

        companion object {

            /**
             * The row is inflated with attachToRoot false because RecyclerView attaches it itself.
             */
            fun from(parent: ViewGroup, lastItemSelected:(FormQuestionOption)->Unit): SingleSelectionViewHolder {
                val layoutInflater = (LayoutInflater.from(parent.context))

                return SingleSelectionViewHolder(
                    ListItemQuestionSingleChoiceBinding.inflate(layoutInflater, parent, false),
                    lastItemSelected
                )
            }
        }
    }
}
