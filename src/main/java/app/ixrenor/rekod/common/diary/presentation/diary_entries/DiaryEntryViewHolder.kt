/*
 * Fills two kinds of RecyclerView rows, diary entries and date headers, through two holders under
 * one sealed base. The base only passes the binding root to RecyclerView.ViewHolder, and each
 * subclass keeps its own typed binding and fills it in bind. Only the entry holder calls
 * onViewHolderItem, after its views are set, so the caller can work on a row that is already
 * filled.
 */
package app.ixrenor.rekod.common.diary.presentation.diary_entries

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.core.databinding.ListItemDiaryEntryBinding
import com.example.core.databinding.ListItemOneItemBinding
import com.example.uppapp.common.diary.getSymptomSeverity
import com.example.uppapp.common.diary.setSymptomSeverityColor
import com.example.uppapp.core.data.remote.models.diary.DiaryEntryResponse
import com.example.uppapp.core.utils.Extensions.getTimeFromDateLong
import java.util.TimeZone

sealed class DiaryEntryViewHolder(
    binding: ViewBinding,
    onViewHolderItem: (Any, ViewBinding) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    class DiaryEntryHolder(
        private val itemDiaryBinding: ListItemDiaryEntryBinding,
        private val onViewHolderItem: (Any, ViewBinding) -> Unit,
    ) :
        DiaryEntryViewHolder(
            itemDiaryBinding,
            onViewHolderItem
        ) {


        fun bind(item: DiaryEntryResponse) {

            itemDiaryBinding.symptomSymptomEntriesList.text = item.symptom?.name

            // The created timestamp is formatted using the short display name of the device's
            // default time zone; if created is null, the text is set to null.
            itemDiaryBinding.symptomAddedTimeDiaryTxt.text = item.created?.let {
                it.getTimeFromDateLong(
                    TimeZone.getDefault()
                        .getDisplayName(false, TimeZone.SHORT)
                )
            }

            // A null value is colored as 0 but leaves the severity text null. The text is set on
            // the view that the color call returns.
            itemDiaryBinding.symptomSeverityDiaryEntry.setSymptomSeverityColor(
                item.value ?: 0
            ).text = item.value?.let {
                it.getSymptomSeverity()
            }

            onViewHolderItem(item, itemDiaryBinding)
        }


    }

    class DiaryEntriesHeaderHolder(
        private val itemDate: ListItemOneItemBinding,
        private val onViewHolderItem: (Any, ViewBinding) -> Unit,
    ) :
        DiaryEntryViewHolder(itemDate, onViewHolderItem) {
        fun bind(item: String) {
            itemDate.itemNameTxt.text = item
            itemDate.view4.visibility = View.GONE
        }
    }


}
