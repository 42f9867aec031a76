/*
 * Provides the two share-with row holders, and both pass their item and binding to a callback
 * supplied by the adapter. Each holder is built through its companion from method. That method
 * inflates the binding against the parent without attaching it, so RecyclerView can add the view
 * itself.
 */
package com.example.core.features.file.presentation.share_with.share_with_recom_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.core.databinding.ListItemShareWithEditTextBinding
import com.example.core.databinding.ListItemShareWithRecomBinding
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

sealed class ShareWithRecomViewHolder(binding: ViewBinding):RecyclerView.ViewHolder(binding.root) {
    class SharedWithItemEditTextHolder(
        private val listItemShareWithEditTextBinding:ListItemShareWithEditTextBinding,
        private val onViewHolderItem:(item:Any, binding:ViewBinding)->Unit
    ):ShareWithRecomViewHolder(listItemShareWithEditTextBinding){
        fun bind(item: String){
            // The String row does no view work of its own, so its content depends entirely on the
            // callback.
            onViewHolderItem.invoke(item, listItemShareWithEditTextBinding)
        }
        companion object{
            fun from(
                parent: ViewGroup,
                onEachItem:(item: Any, binding:ViewBinding) -> Unit
            ):SharedWithItemEditTextHolder{
                val inflater = LayoutInflater.from(parent.context)
                return SharedWithItemEditTextHolder(
                   ListItemShareWithEditTextBinding.inflate(inflater,parent,false),
                   onEachItem
                )
            }
        }
    }

    class SharedWithItemHolder(
        private val listItemShareWithRecomBinding: ListItemShareWithRecomBinding,
        private val onViewHolderItem:(item:Any, binding:ViewBinding)->Unit
    ):ShareWithRecomViewHolder(listItemShareWithRecomBinding){
        fun bind(item: User){
            // The callback runs before the name text is set, so anything it writes to textView89
            // is replaced below.
            onViewHolderItem.invoke(item, listItemShareWithRecomBinding)
            // The arcode is shown only when both name parts are null. If only one part is present,
            // the missing one becomes an empty string. For example, firstName "Ann" with lastName
            // null gives "Ann " with a trailing space, and firstName null with lastName "Lee"
            // gives " Lee".
            if (item.firstName == null && item.lastName == null){
                listItemShareWithRecomBinding.textView89.text = item.arcode
            }else{
                listItemShareWithRecomBinding.textView89.text = (item.firstName ?: "") + " ${(item.lastName ?: "")}"
            }
        }
        companion object{
            fun from(
                parent: ViewGroup,
                onEachItem:(item: Any, binding:ViewBinding) -> Unit
            ):SharedWithItemHolder{
                val inflater = LayoutInflater.from(parent.context)
                return SharedWithItemHolder(
                    ListItemShareWithRecomBinding.inflate(inflater,parent,false),
                    onEachItem
                )
            }
        }
    }

}
