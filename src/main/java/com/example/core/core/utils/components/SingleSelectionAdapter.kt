/*
 * Lists strings as radio-button rows with at most one checked, and reports the checked string, or
 * null when cleared, through lastItemSelected. The checked row is kept as a position in
 * lastItemChecked, which every bind reapplies to recycled views. lastCheckBt holds the button
 * currently shown checked, so a tap on another row can uncheck it directly without a rebind.
 */
package com.example.core.core.utils.components

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.example.core.R
import com.example.core.databinding.ListItemQuestionSingleChoiceBinding

class SingleSelectionAdapter(val lastItemSelected: (String?) -> Unit) :
    RecyclerView.Adapter<SingleSelectionAdapter.SingleSelectionViewHolder>() {

    var lastCheckBt: RadioButton? = null
    var lastOptionchecked: String? = null
    /**
     * Holds -1 when nothing is checked. Only a tap changes it.
     */
    private var lastItemChecked = -1
    var initialItemChecked: Int = -1

    var items: List<String> = emptyList()
        set(value) {
            // Replacing the list rebinds every row, and each bind reapplies lastItemChecked.
            field = value
            notifyDataSetChanged()
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleSelectionViewHolder {
        return SingleSelectionViewHolder.from(parent, lastItemSelected)

    }

    override fun onBindViewHolder(holder: SingleSelectionViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        val radioButton = holder.itemView.findViewById<RadioButton>(R.id.single_sel_rb)
        // A bind shows the row checked only when a tap last checked its position.
        radioButton.isChecked = position == lastItemChecked
        // A recycled button that was tracked but now shows an unchecked position is dropped.
        // Otherwise a later tap on another row would uncheck it, or a tap on it would wrongly
        // clear the selection.
        if (radioButton.isChecked) {
            lastCheckBt = radioButton
        } else if (lastCheckBt == radioButton) {
            lastCheckBt = null
        }

        // Tapping the currently checked button again clears the selection.
        radioButton.setOnClickListener {
            if (lastCheckBt != radioButton) {
                radioButton.isChecked = true
                lastItemChecked = lastItemChecked
                lastCheckBt?.isChecked = false
                lastCheckBt = radioButton
                initialItemChecked = position
                // Uses the holder's current position, so later binds of that row show it checked.
                // For example, tapping row 2 ("C") sets this to 2 and reports "C". Tapping row 2
                // again resets it to -1 and reports null.
                lastItemChecked = holder.bindingAdapterPosition
                lastItemSelected.invoke(item)

            } else {
                radioButton.isChecked = false
                lastCheckBt = null
                initialItemChecked = -1
                lastItemChecked = -1
                lastItemSelected.invoke(null)
            }

        }
    }

    /**
     * Equals the size of items, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = items.size


    class SingleSelectionViewHolder(
        private val
        singleSelectionBinding: ListItemQuestionSingleChoiceBinding, lastItemSelected: (String?) -> Unit
    ) :
        RecyclerView.ViewHolder(singleSelectionBinding.root) {
        companion object {
            /**
             * Inflates without attaching to parent, because RecyclerView attaches the row itself.
             */
            fun from(parent: ViewGroup, lastItemSelected: (String?) -> Unit): SingleSelectionViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                return SingleSelectionViewHolder(
                    ListItemQuestionSingleChoiceBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    lastItemSelected
                )
            }
        }


        /**
         * Sets only the label. The adapter's bind sets the checked state and the click listener.
         */
        fun bind(item: String) {
            singleSelectionBinding.singleSelRb.text = item
        }

    }

}
