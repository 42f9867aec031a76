/*
 * Holds the two row kinds of the symptom history list, each wrapping its generated view binding.
 * Each kind has a companion from that inflates its layout with the parent's context. Each also has
 * a bind that writes one item's data into the views. The sealed base lets the adapter cast a
 * holder to its row kind.
 */
package app.ixrenor.rekod.common.diary.presentation.symptom_history.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.core.databinding.ListItemSymptHistoryDateBinding
import com.example.core.databinding.ListItemSymptomOccurenceSymptHistoryBinding
import com.example.uppapp.common.diary.getSymptomSeverity
import com.example.uppapp.core.data.remote.models.diary.DiaryEntryResponse
import com.example.uppapp.core.utils.Extensions.getTimeFromDateLong
import java.util.TimeZone

sealed class SymptomHistoryViewHolder(binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

    class SymptomHistoryEntryHolder(private val listItemSymptomOccurenceSymptHistoryBinding: ListItemSymptomOccurenceSymptHistoryBinding)
        : SymptomHistoryViewHolder(listItemSymptomOccurenceSymptHistoryBinding){

        fun bind(item: DiaryEntryResponse, previousIsDate: Boolean = false){

            val timeSymptomHistory: TextView = listItemSymptomOccurenceSymptHistoryBinding.timeSymptomHistory
            // The entry's updated timestamp is formatted as a time in the device's default time
            // zone. If updated is null, the text is set to null, and a null value does the same to
            // the severity line below.
            timeSymptomHistory.text =
                    item.updated?.getTimeFromDateLong(TimeZone.getDefault().id)

            listItemSymptomOccurenceSymptHistoryBinding.severitySymptomHistory.text =
                    item.value?.getSymptomSeverity()

            // The divider is hidden directly below a date header
            if (previousIsDate){
                listItemSymptomOccurenceSymptHistoryBinding.view34.visibility = View.GONE
            }
            else{
                // VISIBLE must be set explicitly because holders are reused. A row that hid its
                // divider under a date would otherwise stay hidden when rebound below another
                // entry.
                listItemSymptomOccurenceSymptHistoryBinding.view34.visibility = View.VISIBLE
            }
        }

        companion object{
            fun from(parent: ViewGroup) :
                    SymptomHistoryEntryHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView adds the row view to the list
                // itself. The parent is passed only so the layout parameters come from it.
                val listItemSymptomOccurenceSymptHistoryBinding =
                        ListItemSymptomOccurenceSymptHistoryBinding.inflate(layoutInflater,
                                parent,
                                false)
                return SymptomHistoryEntryHolder(listItemSymptomOccurenceSymptHistoryBinding)
            }
        }
    }

    class SymptomHistoryDateHolder(private val listItemSymptHistoryDateBinding: ListItemSymptHistoryDateBinding)
        : SymptomHistoryViewHolder(listItemSymptHistoryDateBinding){

        fun bind(item: String){
            listItemSymptHistoryDateBinding.symptHistoryDate.text = item
        }

        companion object {
            fun from(parent: ViewGroup):
                    SymptomHistoryDateHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val listItemSymptHistoryDateBinding =
                        ListItemSymptHistoryDateBinding.inflate(layoutInflater,
                                parent,
                                false)
                return SymptomHistoryDateHolder(listItemSymptHistoryDateBinding)
            }
        }

    }

}
