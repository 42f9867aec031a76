/*
 * Defines the two row holders used by UserScheduleAdapter, each inflating its own view binding
 * through a companion from() factory. The separator row shows a text label and hides a divider
 * view, while the appointment row fills provider name, status and formatted time from a
 * BookAppointmentResponse after calling the adapter's callback.
 */
package com.example.core.features.appointment.presentation.my_schedule.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.core.databinding.ListItemOneItemBinding
import com.example.core.databinding.ListItemUserScheduleBinding
import com.example.core.features.appointment.utils.getAppointmentProvider
import com.example.core.features.appointment.utils.getFormatedAppointmentTime
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse

/**
 * Being sealed, its subclasses are all declared here, and the shared binding supplies the root
 * view passed to RecyclerView.ViewHolder.
 */
sealed class UserScheduleViewHolder(val binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    class DateSeparatorUserScheduleViewHolder(private val itemDateBinding: ListItemOneItemBinding) :
        UserScheduleViewHolder(itemDateBinding) {
        fun bind(item: String) {
            itemDateBinding.itemNameTxt.text = item
            // view4 is hidden on each bind, so no separator row shows it.
            itemDateBinding.view4.visibility = View.GONE
        }

        companion object {
            fun from(parent: ViewGroup): DateSeparatorUserScheduleViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val bindingItem = ListItemOneItemBinding.inflate(layoutInflater, parent, false)
                return DateSeparatorUserScheduleViewHolder(bindingItem)
            }
        }
    }

    class ScheduleItemViewHolder(
        val listItemUserScheduleBinding: ListItemUserScheduleBinding,
        private val onViewHolderItem: (Any, ViewBinding) -> Unit
    ) : UserScheduleViewHolder(listItemUserScheduleBinding) {


        fun bind(item: BookAppointmentResponse) {
            // The callback runs before the three text fields are set, so anything it writes to
            // those views is overwritten; it can still change other views in the binding.
            onViewHolderItem(item, listItemUserScheduleBinding)
            listItemUserScheduleBinding.docNameScheduleListTxt.text = getAppointmentProvider(item)
            listItemUserScheduleBinding.scheduleTypeScheduleListMainItemTxt.text =
                "Status: ${item.status}"
            listItemUserScheduleBinding.timeScheduleListTxt.text = getFormatedAppointmentTime(item)
        }

        companion object {
            fun from(
                parent: ViewGroup,
                onEachItem: (Any, ViewBinding) -> Unit
            ): ScheduleItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView attaches the row view itself.
                val binding = ListItemUserScheduleBinding.inflate(layoutInflater, parent, false)
                return ScheduleItemViewHolder(binding, onEachItem)
            }
        }
    }
}
