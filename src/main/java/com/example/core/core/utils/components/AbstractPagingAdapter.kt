/*
 * Base paging adapter that wraps each item in AbstractPagingAdapterData and diffs the wrappers
 * with DefaultAbstractDiffUtils. It unwraps data for each holder's bind and moves each holder's
 * state LiveData through CREATED, ONSCREEN and OFFSCREEN as RecyclerView creates, attaches and
 * detaches it.
 */
package com.example.core.core.utils.components

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter

abstract class
AbstractPagingAdapter<T, VH: AbstractViewHolder<T, *>>(
    private val viewHolderCreator: (LayoutInflater, ViewGroup, Int) -> VH
) : PagingDataAdapter<AbstractPagingAdapterData<T>, VH>(DefaultAbstractDiffUtils()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val layoutInflater = LayoutInflater.from(parent.context)
        val currentViewHolder = viewHolderCreator(layoutInflater, parent, viewType)
        // postValue queues the update for the main thread rather than setting it at once.
        currentViewHolder.state.postValue(AbstractViewHolder.Companion.AbstractViewHolderStates.CREATED)
        return currentViewHolder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // getItem returns null for placeholders not loaded yet, and those holders are left
        // unbound.
        getItem(position)?.let {
            holder.bind(it.data)
        }
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        holder.state.postValue(AbstractViewHolder.Companion.AbstractViewHolderStates.ONSCREEN)
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        // OFFSCREEN is posted before calling super, the reverse of the attach order.
        holder.state.postValue(AbstractViewHolder.Companion.AbstractViewHolderStates.OFFSCREEN)
        super.onViewDetachedFromWindow(holder)
    }

}
