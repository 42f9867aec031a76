/*
 * Shows a paged list that mixes String header rows with DiaryEntryResponse rows. getItemViewType
 * maps each item's runtime type to a layout id, and onCreateViewHolder inflates the matching
 * binding for that id. onBindViewHolder casts the holder back using the same type test, so all
 * three checks must stay in step. Every holder receives the onEachViewHolder callback given to the
 * constructor. The companion comparator lets paging diff the mixed list.
 */
package app.ixrenor.rekod.common.diary.presentation.diary_entries

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.example.core.R
import com.example.core.databinding.ListItemDiaryEntryBinding
import com.example.core.databinding.ListItemOneItemBinding
import com.example.uppapp.core.data.remote.models.diary.DiaryEntryResponse

class DiaryEntriesAdapter(private val onEachViewHolder: (diaryEntry: Any, binding: ViewBinding) -> Unit) :
    PagingDataAdapter<Any, DiaryEntryViewHolder>(DIARY_ENTRY_COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiaryEntryViewHolder {
        // The view type is itself a layout resource id, so it is compared directly with R.layout
        // values.
        return if (viewType == R.layout.list_item_one_item) {
            val itemBinding = ListItemOneItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            DiaryEntryViewHolder.DiaryEntriesHeaderHolder(itemBinding, onEachViewHolder)
        } else if (viewType == R.layout.list_item_diary_entry) {
            val itemBinding = ListItemDiaryEntryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            DiaryEntryViewHolder.DiaryEntryHolder(itemBinding, onEachViewHolder)
        } else {
            // This branch is reached by the fallback type from getItemViewType. Any item that is
            // neither String nor DiaryEntryResponse, including a null item from getItem, fails
            // here when its holder is created.
            throw IllegalArgumentException("Wrong viewtype")
        }
    }

    override fun onBindViewHolder(holder: DiaryEntryViewHolder, position: Int) {
        val diaryEntry = getItem(position)
        // The cast relies on the holder having been created for this position's type. Under the
        // mapping in getItemViewType, a String position always gets a header holder.
        if (diaryEntry is String) {
            (holder as DiaryEntryViewHolder.DiaryEntriesHeaderHolder).bind(diaryEntry)
        } else if (diaryEntry is DiaryEntryResponse) {
            (holder as DiaryEntryViewHolder.DiaryEntryHolder).bind(diaryEntry)
        } else {
            throw IllegalArgumentException("Wrong object passed")
        }
    }

    override fun getItemViewType(position: Int): Int {
        val diaryEntry = getItem(position)
        return if (diaryEntry is String) {
            R.layout.list_item_one_item
        } else if (diaryEntry is DiaryEntryResponse) {
            R.layout.list_item_diary_entry
        } else {
            -7876
        }
    }

    companion object {
        private val DIARY_ENTRY_COMPARATOR = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(
                oldItem: Any,
                newItem: Any
            ): Boolean {
                // Headers match only by equal text, and entries match only by id; a String never
                // matches an entry. For example, two entries with id 5 count as the same item even
                // if their fields differ, and areContentsTheSame then decides whether to rebind.
                return oldItem is String && newItem is String && oldItem == newItem ||
                        oldItem is DiaryEntryResponse && newItem is DiaryEntryResponse &&
                        oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: Any,
                newItem: Any
            ): Boolean {
                // Entries compare by full equals here, so any changed field makes the row rebind
                // as an updated item rather than a replaced one.
                return oldItem is String && newItem is String && oldItem == newItem ||
                        oldItem is DiaryEntryResponse && newItem is DiaryEntryResponse &&
                        oldItem == newItem
            }
        }
    }
}
