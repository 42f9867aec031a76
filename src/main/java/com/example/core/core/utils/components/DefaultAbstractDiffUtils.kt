/*
 * Tells the paging adapter which rows are the same item and which need rebinding. Ids decide
 * identity and equality of data decides change. If data uses reference equality, a new but equal
 * object still counts as changed, and its row is rebound.
 */
package com.example.core.core.utils.components

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same item when their ids match, and unchanged when their data is equal.
 */
class DefaultAbstractDiffUtils<T> : DiffUtil.ItemCallback<AbstractPagingAdapterData<T>>() {

    override fun areItemsTheSame(oldItem: AbstractPagingAdapterData<T>, newItem: AbstractPagingAdapterData<T>): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: AbstractPagingAdapterData<T>, newItem: AbstractPagingAdapterData<T>): Boolean =
        oldItem.data == newItem.data
}
