/*
 * Lists share-with entries of two kinds: a User, shown as a recommendation row, or a String, shown
 * in an edit-text row. getItemViewType picks a layout ID from the runtime type, and
 * onCreateViewHolder builds the matching holder from that ID. onBindViewHolder then casts using
 * the same type test. Any other element type throws when its view type is requested.
 */
package com.example.core.features.file.presentation.share_with.share_with_recom_adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.core.R
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

class ShareWithRecomAdapter(
    private val onEachItem:(item: Any, binding:ViewBinding) -> Unit
):RecyclerView.Adapter<ShareWithRecomViewHolder>() {
    /**
     * Items are typed as Any so that Users and Strings can share one list. Each assignment redraws
     * all rows.
     */
    var items = listOf<Any>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShareWithRecomViewHolder {
      return when(viewType){
           R.layout.list_item_share_with_recom->{
               ShareWithRecomViewHolder.SharedWithItemHolder.from(
                   parent,
                   onEachItem
               )
            }
            R.layout.list_item_share_with_edit_text->{
                ShareWithRecomViewHolder.SharedWithItemEditTextHolder.from(parent, onEachItem)
            }
            else->{
                throw IllegalArgumentException("Wrong view type")
           }
       }
    }

    override fun onBindViewHolder(
        holder: ShareWithRecomViewHolder,
        position: Int
    ) {
        val item = items[position]
        // There is no branch for other types because getItemViewType has already thrown for them
        // before a holder could be created and bound.
        if (item is User){
            (holder as ShareWithRecomViewHolder.SharedWithItemHolder).bind(item)
        }else if (item is String){
            (holder as ShareWithRecomViewHolder.SharedWithItemEditTextHolder).bind(item)
        }
    }

    override fun getItemCount(): Int {
      return items.size
    }

    override fun getItemViewType(position: Int): Int {
       return when(items[position]){
            is User->{
                R.layout.list_item_share_with_recom
            }
            is String->{
                R.layout.list_item_share_with_edit_text
            }
            else->{
                throw IllegalArgumentException("Wrong data type")
            }
        }
    }
}
