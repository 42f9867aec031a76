/*
 * Shows a mixed list where String entries become date separator rows and BookAppointmentResponse
 * entries become appointment rows. getItemViewType picks a layout ID from the entry's type,
 * onCreateViewHolder maps that ID to the matching holder, and onBindViewHolder casts the holder
 * back by the same type test.
 */
package com.example.core.features.appointment.presentation.my_schedule.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.core.R
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse

class UserScheduleAdapter(val onViewHolderItem: (Any, ViewBinding) -> Unit) :
    RecyclerView.Adapter<UserScheduleViewHolder>() {

    var items = listOf<Any>()
        set(value) {
            field = value
            // Replacing the list redraws every row, with no item diffing.
            notifyDataSetChanged()
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserScheduleViewHolder {
        return when (viewType) {
            R.layout.list_item_user_schedule -> UserScheduleViewHolder.ScheduleItemViewHolder.from(
                parent,
                onViewHolderItem
            )
            R.layout.list_item_one_item -> UserScheduleViewHolder.DateSeparatorUserScheduleViewHolder.from(
                parent
            )
            else -> throw IllegalArgumentException("Wrong view type")
        }
    }

    override fun onBindViewHolder(holder: UserScheduleViewHolder, position: Int) {
        when (val item = items[position]) {
            is String -> {
                (holder as UserScheduleViewHolder.DateSeparatorUserScheduleViewHolder).bind(item)
            }
            is BookAppointmentResponse -> {
                (holder as UserScheduleViewHolder.ScheduleItemViewHolder).bind(item)
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount() = items.size

    /**
     * The layout resource ID doubles as the view type, so the casts in onBindViewHolder hold only
     * while both type tests stay in step; any other entry type throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is String -> R.layout.list_item_one_item
            is BookAppointmentResponse -> R.layout.list_item_user_schedule
            else -> throw IllegalArgumentException()
        }
    }
}
