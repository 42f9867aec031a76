/*
 * Shows doctor listings in a RecyclerView, one row per DoctorListingResponse. Assigning items
 * replaces the whole list and refreshes all rows. Each view holder is built through
 * MyViewHolder.from, which also receives the adapter's callback. bind hands each item and its
 * binding to that callback, then fills in the name, specialities and photo.
 */
package com.example.core.features.marketplace.presentation.market_place_start.market_place_list_view_result.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.core.databinding.ListItemDoctorBinding
import com.example.uppapp.core.data.remote.models.doctor.DoctorListingResponse
import com.example.uppapp.core.utils.Extensions.loadImage

class DoctorListAdapter(
    val onViewHolderItem: (DoctorListingResponse, ViewBinding) -> Unit
) : RecyclerView.Adapter<DoctorListAdapter.MyViewHolder>() {
   /**
    * Every assignment, even of an equal list, calls notifyDataSetChanged, so all visible rows
    * rebind rather than only the changed ones.
    */
   var items = emptyList<DoctorListingResponse>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(items[position])
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
       return MyViewHolder.from(parent, onViewHolderItem)
    }
    override fun getItemCount(): Int = items.size

    class MyViewHolder(
        private val listItemDoctorItem: ListItemDoctorBinding,
        val onEachItem: (DoctorListingResponse, ViewBinding) -> Unit
    ) :
        RecyclerView.ViewHolder(listItemDoctorItem.root) {
        fun bind(item: DoctorListingResponse) {
            // This runs before the fields below are set, so any text, visibility or image the
            // callback writes to those views is overwritten.
            onEachItem(item, listItemDoctorItem)

            listItemDoctorItem.doctorNameDoctorList.text = "${item.user?.firstName} ${item.user?.lastName}"

            // Joins speciality names with a comma and space and puts no separator after the last
            // one; Cardiology and Neurology give "Cardiology, Neurology".
            val data = StringBuilder()
            for (each in item.specialities) {
                data.append(each.name)
                if (each != item.specialities.last()) {
                    data.append(", ")
                }
            }
            // When there are no specialities, the row hides this text instead of showing an empty
            // line.
            if (item.specialities.isNullOrEmpty()) {
                listItemDoctorItem.docSpecialityDocListTxt.visibility = View.GONE
            } else {
                listItemDoctorItem.docSpecialityDocListTxt.visibility = View.VISIBLE
            }
            listItemDoctorItem.docSpecialityDocListTxt.text = data.toString()

            listItemDoctorItem.imageView3.loadImage(item.profileImage?.systemName)
        }

        companion object {
            fun from(parent: ViewGroup, onEachItem: (DoctorListingResponse, ViewBinding) -> Unit): MyViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row view itself.
                return MyViewHolder(ListItemDoctorBinding.inflate(layoutInflater, parent, false), onEachItem)
            }
        }
    }
}
