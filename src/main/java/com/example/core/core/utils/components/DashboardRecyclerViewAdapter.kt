/*
 * Adapter for the dashboard option list. The caller's onEachHolderItem hook runs first for each
 * item. The holder then picks the background drawable and the text and icon colour from the item's
 * position, and sets the title and optional image. Replacing items rebinds the whole list.
 */
package com.example.core.core.utils.components

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.example.core.R
import com.example.core.databinding.ListItemDashboardItemBinding
import com.example.core.shared_domain.models.DashBoardOptionData
import com.example.uppapp.core.utils.Extensions.setResImage
import com.example.uppapp.core.utils.Extensions.setTint

class DashboardRecyclerViewAdapter(val onEachHolderItem: (binding: ViewBinding, item: DashBoardOptionData) -> Unit) :
    RecyclerView.Adapter<DashboardRecyclerViewAdapter.DashboardViewHolder>() {

    /**
     * Assigning a new list calls notifyDataSetChanged, so every visible row is rebound with no
     * diffing.
     */
    var items: List<DashBoardOptionData> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardViewHolder {
        val binding = ListItemDashboardItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return DashboardViewHolder(dashboardItemBinding = binding, onEachHolderItem)
    }

    override fun onBindViewHolder(holder: DashboardViewHolder, position: Int) {
        // The raw adapter position is passed so that bind can choose the colour scheme from it.
        holder.bind(position, item = items[position])
    }

    override fun getItemCount(): Int = items.size

    class DashboardViewHolder(
        val dashboardItemBinding: ListItemDashboardItemBinding,
        val onEachHolderItem: (binding: ViewBinding, item: DashBoardOptionData) -> Unit
    ) :
        RecyclerView.ViewHolder(dashboardItemBinding.root) {

        fun bind(position: Int, item: DashBoardOptionData) {
            // One-based position used for the style choice, so adapter position 0 becomes 1.
            val newPosition = position + 1
            // The hook runs before the styling below, so any background, text colour or tint it
            // sets on these views is overwritten.
            onEachHolderItem(dashboardItemBinding, item)
            when (newPosition) {
                // Positions 1 and 9 use dash_option_2 with white text and icon, which takes
                // priority over the even/odd rule; 9 would otherwise be odd and black.
                1, 9 -> {
                    dashboardItemBinding.dashOptionBackImg.setResImage(R.drawable.dash_option_2)
                    dashboardItemBinding.dashOptionTxt.setTextColor(
                        ContextCompat.getColor(
                            dashboardItemBinding.dashOptionImg.context, R.color.white
                        )
                    )
                    dashboardItemBinding.dashOptionImg.setTint(R.color.white)
                }

                else -> {
                    // Other even positions, such as 2 or 4, get dash_option_1 with white; odd
                    // ones, such as 3 or 5, get dash_option_3 with black.
                    if (newPosition % 2 == 0) {
                        dashboardItemBinding.dashOptionBackImg.setResImage(R.drawable.dash_option_1)
                        dashboardItemBinding.dashOptionTxt.setTextColor(
                            ContextCompat.getColor(
                                dashboardItemBinding.dashOptionImg.context, R.color.white
                            )
                        )
                        dashboardItemBinding.dashOptionImg.setTint(R.color.white)
                    } else {
                        dashboardItemBinding.dashOptionBackImg.setResImage(R.drawable.dash_option_3)
                        dashboardItemBinding.dashOptionTxt.setTextColor(
                            ContextCompat.getColor(
                                dashboardItemBinding.dashOptionImg.context, R.color.black
                            )
                        )
                        dashboardItemBinding.dashOptionImg.setTint(R.color.black)
                    }
                }
            }

            // The title is set after the hook, so it replaces any text the hook put on
            // dashOptionTxt.
            dashboardItemBinding.dashOptionTxt.text = item.title
            // A null image leaves dashOptionImg as it is; otherwise the value is converted with
            // toInt and used as a drawable resource id.
            item.image?.let {
                val imgDrawable = it.toInt()
                dashboardItemBinding.dashOptionImg.setResImage(imageId = imgDrawable)

            }
        }
    }
}
