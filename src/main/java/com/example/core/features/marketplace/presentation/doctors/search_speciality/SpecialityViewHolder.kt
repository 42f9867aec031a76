/*
 * Two RecyclerView view holders share one sealed base, each using its own row layout to show the
 * name of a GetSpecialitiesResponseItem. Each holder is built through its companion from(), which
 * inflates the row binding for the given parent. Its bind() first hands the item and binding to
 * the caller's onEachItem callback, then writes the item name. The sealed base lets an adapter
 * treat both row kinds as one type.
 */
package com.example.core.features.marketplace.presentation.doctors.search_speciality

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.example.core.databinding.ListItemOneItemBinding
import com.example.core.databinding.ListItemUnselectedSymptomBinding
import com.example.uppapp.core.data.remote.models.doctor.GetSpecialitiesResponseItem

/**
 * binding.root goes to RecyclerView.ViewHolder, so the inflated row layout becomes this holder's
 * itemView.
 */
sealed class SpecialityViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    class SearchSpecialityViewHolder(
        val listItemOneItem: ListItemOneItemBinding,
        val onEachItem: (item: GetSpecialitiesResponseItem, binding: ViewBinding) -> Unit
    ) : SpecialityViewHolder(listItemOneItem) {

        fun bind(item: Any) {
            // Items that are not GetSpecialitiesResponseItem are skipped, and the reused row keeps
            // whatever it last showed.
            if (item is GetSpecialitiesResponseItem) {
                // The callback runs before the name is set, so any text it puts in itemNameTxt is
                // replaced by the item name.
                onEachItem.invoke(item, listItemOneItem)
                listItemOneItem.itemNameTxt.text = item.name
            }
        }

        companion object {
            fun from(
                parent: ViewGroup,
                onEachItem: (item: GetSpecialitiesResponseItem, binding: ViewBinding) -> Unit
            ): SearchSpecialityViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView attaches the row itself, while
                // parent still supplies the layout params.
                val binding = ListItemOneItemBinding.inflate(inflater, parent, false)
                return SearchSpecialityViewHolder(binding, onEachItem)

            }
        }
    }

    /**
     * Follows the same flow as SearchSpecialityViewHolder, but uses the unselected-symptom row
     * layout and writes the name to unselectedSymptomListItemTxt.
     */
    class RecommendSpecialityViewHolder(
        val listItemOneItem:ListItemUnselectedSymptomBinding,
        val onEachItem: (item: GetSpecialitiesResponseItem, binding: ViewBinding) -> Unit
    ):SpecialityViewHolder(listItemOneItem){

        fun bind(item:Any){
            if (item is GetSpecialitiesResponseItem){
                onEachItem.invoke(item,listItemOneItem)
                listItemOneItem.unselectedSymptomListItemTxt.text = item.name
            }
        }

        companion object {
            fun from(
                parent: ViewGroup,
                onEachItem: (item: GetSpecialitiesResponseItem, binding: ViewBinding) -> Unit
            ): RecommendSpecialityViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ListItemUnselectedSymptomBinding.inflate(inflater,parent,false)
                return RecommendSpecialityViewHolder(binding,onEachItem)
            }
        }
    }
}
