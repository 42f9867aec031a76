/*
 * Feeds paged speciality results into a RecyclerView and hands each bound item, with its view
 * binding, to the caller's callback. The query type given at construction picks one view holder
 * kind for every row, and binding dispatches on that holder's runtime class. Items are typed as
 * Any, so the diff comparator and MyViewHolder act only on GetSpecialitiesResponseItem and pass
 * over anything else.
 */
package com.example.core.features.marketplace.presentation.doctors.search_speciality

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.core.databinding.ListItemOneItemBinding
import com.example.uppapp.core.data.remote.models.doctor.GetSpecialitiesResponseItem

class SearchSpecialityAdapter(val specialityType: SpecialityQueryType, val onViewHolderItem: (GetSpecialitiesResponseItem, ViewBinding) -> (Unit)) : PagingDataAdapter<Any, SpecialityViewHolder>(ITEM_COMPARATOR) {

    /**
     * The holder kind depends only on specialityType, not on viewType, so every row of one adapter
     * gets the same holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialityViewHolder = when (specialityType){
        SpecialityQueryType.ALL -> SpecialityViewHolder.RecommendSpecialityViewHolder.from(parent, onViewHolderItem)
        SpecialityQueryType.QUERY -> SpecialityViewHolder.SearchSpecialityViewHolder.from(parent, onViewHolderItem)
    }

    override fun onBindViewHolder(holder: SpecialityViewHolder, position: Int) {
        val item = getItem(position) as Any
        // Both branches call bind with the same untyped item; the match only narrows the holder so
        // the right bind is reached.
        when(holder){
            is SpecialityViewHolder.SearchSpecialityViewHolder -> { holder.bind(item) }
            is SpecialityViewHolder.RecommendSpecialityViewHolder -> { holder.bind(item) }
        }
    }

    companion object {
        /**
         * Two specialities count as the same row when their ids match, and as unchanged when they
         * are equal; any pair involving another type never matches, so DiffUtil treats it as a
         * removal plus an insertion.
         */
        private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                if (oldItem is GetSpecialitiesResponseItem && newItem is GetSpecialitiesResponseItem){ oldItem.id == newItem.id } else { false }


            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
                if (oldItem is GetSpecialitiesResponseItem && newItem is GetSpecialitiesResponseItem){ oldItem == newItem } else { false }
        }
    }

    class MyViewHolder(val listItemOneItem: ListItemOneItemBinding, val onEachItem: (GetSpecialitiesResponseItem, ViewBinding) -> Unit) :
        RecyclerView.ViewHolder(listItemOneItem.root) {
        companion object{
            fun from(parent: ViewGroup, onEachItem: (GetSpecialitiesResponseItem, ViewBinding) -> Unit): MyViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Inflated with attachToRoot false, because the RecyclerView attaches the row view
                // itself.
                val binding = ListItemOneItemBinding.inflate(layoutInflater, parent, false)
                return MyViewHolder(binding, onEachItem)
            }
        }

        fun bind(data: Any) {
            when(data){
                is GetSpecialitiesResponseItem -> {
                    // The callback runs before the name is set, so any text it writes to
                    // itemNameTxt is replaced by the item's name.
                    onEachItem.invoke(data, listItemOneItem)
                    listItemOneItem.itemNameTxt.text = data.name
                }
            }
        }
    }
}
