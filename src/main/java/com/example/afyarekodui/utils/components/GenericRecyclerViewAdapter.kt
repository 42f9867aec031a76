/*
 * Holds one untyped list and one row layout. setData swaps the list, and every bind forwards the
 * item and its row view to the caller's lambda.
 */
package com.example.afyarekodui.utils.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter for rows that need no view holder of their own: every row inflates [layout] and
 * [onEachItemView] binds the row's item to its view.
 */
class GenericRecyclerViewAdapter(
    private val onEachItemView: (Any, View) -> Unit,
    private val layout: Int
) : RecyclerView.Adapter<GenericRecyclerViewAdapter.GenericViewHolder>() {

    private var items: List<Any> = listOf()

    class GenericViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Replaces the rows and redraws them all.
     */
    fun setData(data: List<Any>) {
        items = data
        notifyDataSetChanged()
    }

    /**
     * There is a single view type, so every holder inflates the same layout without attaching it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericViewHolder =
        GenericViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: GenericViewHolder, position: Int) {
        // Items arrive as Any, so the lambda has to check their type itself.
        onEachItemView(items[position], holder.itemView)
    }
}
