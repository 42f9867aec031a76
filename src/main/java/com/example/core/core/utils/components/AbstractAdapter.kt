package com.example.core.core.utils.components

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * This is an abstract recycler adapter class that is generic to every adapter.
 * @param T refers to the data type of the list of items passed to the recycler
 * @param VH refers to the VewHolder type creator
 * @property viewHolderCreator is a higher order function that will return a subtype of AbstractViewHolder
 * @constructor creates a recycler adapter instance with a subtype of [AbstractViewHolder].
 * */
abstract class AbstractAdapter<T, VH: AbstractViewHolder<T, *>>(
   private val viewHolderCreator: (LayoutInflater, ViewGroup, Int) -> VH
) : RecyclerView.Adapter<AbstractViewHolder<T, *>>() {

    var items: List<T> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val layoutInflater = LayoutInflater.from(parent.context)
        val currentViewHolder = viewHolderCreator(layoutInflater, parent, viewType)
        // postValue delivers on the main thread later, not before this returns. If several states
        // are posted before delivery, observers only see the last one.
        currentViewHolder.state.postValue(AbstractViewHolder.Companion.AbstractViewHolderStates.CREATED)
        return currentViewHolder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<T, *>, position: Int) {
        // position stays in range only while items changes through setData. Assigning items
        // directly skips the notify.
        holder.bind(items[position])
    }

    /**
     * Keeps the given list reference without copying it, and redraws every row with no diffing.
     */
    fun setData(dataList: List<T>) {
        items = dataList
        notifyDataSetChanged()
    }

    override fun onViewAttachedToWindow(holder: AbstractViewHolder<T, *>) {
        super.onViewAttachedToWindow(holder)
        holder.state.postValue(AbstractViewHolder.Companion.AbstractViewHolderStates.ONSCREEN)
    }

    override fun onViewDetachedFromWindow(holder: AbstractViewHolder<T, *>) {
        super.onViewDetachedFromWindow(holder)
        holder.state.postValue(AbstractViewHolder.Companion.AbstractViewHolderStates.OFFSCREEN)
    }
}
