/*
 * Shows a symptom history as one list that mixes date headers and symptom entries. getItemViewType
 * returns a layout resource id for each item kind, and onCreateViewHolder maps that id back to the
 * matching holder. onBindViewHolder then casts the holder to the same kind and fills it. Assigning
 * items replaces the whole list and redraws every row.
 */
package app.ixrenor.rekod.common.diary.presentation.symptom_history.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ixrenor.rekod.common.diary.domain.model.UiSymptomHistory
import com.example.core.R

class SymptomHistoryAdapter :
        RecyclerView.Adapter<SymptomHistoryViewHolder>() {

    var items: List<UiSymptomHistory> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SymptomHistoryViewHolder {
        // View types are the layout resource ids returned by getItemViewType, and any other value
        // throws. A new item kind therefore needs both methods extended together.
        return when (viewType) {
            R.layout.list_item_symptom_occurence_sympt_history -> {
                SymptomHistoryViewHolder.SymptomHistoryEntryHolder
                        .from(parent)
            }
            R.layout.list_item_sympt_history_date -> {
                SymptomHistoryViewHolder.SymptomHistoryDateHolder
                        .from(parent)
            }

            else -> {
                throw IllegalArgumentException("Wrong view type")
            }
        }
    }

    override fun onBindViewHolder(holder: SymptomHistoryViewHolder, position: Int) {
        when (val item = items[position]) {
            is UiSymptomHistory.UiHistorySymptom -> {
                // The entry just before this one decides whether this entry sits directly under a
                // date header. The holder uses that flag to hide its divider.
                val previousItem = items[position - 1]
                var isDate: Boolean = false
                if (previousItem is UiSymptomHistory.UiHistorySymptomDate) {
                    isDate = true
                }
                (holder as SymptomHistoryViewHolder.SymptomHistoryEntryHolder).bind(item.symptomEntry,
                        isDate)
            }
            is UiSymptomHistory.UiHistorySymptomDate -> {
                (holder as SymptomHistoryViewHolder.SymptomHistoryDateHolder).bind(item.date)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is UiSymptomHistory.UiHistorySymptom -> R.layout.list_item_symptom_occurence_sympt_history
            is UiSymptomHistory.UiHistorySymptomDate -> R.layout.list_item_sympt_history_date
        }
    }

}
