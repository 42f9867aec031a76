/*
 * Defines the three row holders of the message list: a date separator, a received message and a
 * sent message, each inflated by its companion from method. Every bind first hands the item and
 * its binding to the shared onViewHolderItem callback, then writes its own text and visibility, so
 * those writes win over anything the callback sets on the same views. Received rows tint their
 * media group background and show the sender name only in group rooms.
 */
package com.example.core.features.inbox.presentation.messages.room_messages.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.core.R
import com.example.core.databinding.ListItemMessageDateBinding
import com.example.core.databinding.ListItemMessageReceivedBinding
import com.example.core.databinding.ListItemMessageSentBinding
import com.example.uppapp.core.data.remote.models.inbox.GetRoomMessagesResponseItem
import com.example.uppapp.core.utils.Extensions.getTimeFromDateLong
import com.example.uppapp.core.utils.Extensions.setViewToGoneIfNullOrEmpty

/**
 * Sealed, so every holder the adapter casts to is one of the subclasses below.
 */
sealed class MessageListViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    class DateSeparatorViewHolder(
        val messageDateSeparatorBinding: ListItemMessageDateBinding,
        private val onViewHolderItem: (Any, ViewBinding) -> Unit
    ): MessageListViewHolder(messageDateSeparatorBinding) {
        fun bind(item: String){
           onViewHolderItem(item, messageDateSeparatorBinding)
            messageDateSeparatorBinding.textView63.text = item
        }
        companion object{
            fun from(parent: ViewGroup, onEachItem: ((Any, ViewBinding) -> Unit)): MessageListViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val binding = ListItemMessageDateBinding.inflate(inflater, parent, false)
                return DateSeparatorViewHolder(binding, onEachItem)
            }
        }
    }


    class MessageReceivedViewHolder(
        val messageReceivedBinding: ListItemMessageReceivedBinding,
        private val onViewHolderItem: (Any, ViewBinding) -> Unit
    ): MessageListViewHolder(messageReceivedBinding) {
        fun bind(item: GetRoomMessagesResponseItem){
           onViewHolderItem(item, messageReceivedBinding)
            // mutate gives this row's background its own drawable state, so the baby_blue tint
            // does not spread to other views sharing the same drawable.
            DrawableCompat.setTint(
                DrawableCompat.wrap(messageReceivedBinding.messageMediaGroupLl.root.background).mutate(),
                messageReceivedBinding.root.context.resources.getColor(R.color.baby_blue)
            )
            // isGroup is nullable; a null room or a null flag counts as not a group and hides the
            // sender.
            messageReceivedBinding.messageSenderTxt.visibility = if(item.room?.isGroup == true) {
                View.VISIBLE
            }else{
                View.GONE
            }
            if(item.room?.isGroup == true) {
                // A missing sender or display name shows an empty string rather than leaving stale
                // text from a recycled row.
                messageReceivedBinding.messageSenderTxt.text = item.sender?.participantProfile?.displayName?:""
            }
            // The time view is passed along with the content view, so whatever the extension does
            // for null or empty content applies to both.
            item.content.setViewToGoneIfNullOrEmpty(listOf(messageReceivedBinding.messageReceivedContent, messageReceivedBinding.messageReceivedTime))
            // A null created timestamp sets the text to null, which clears any time left over from
            // a recycled row.
            messageReceivedBinding.messageReceivedTime.text = item.created?.getTimeFromDateLong()
            messageReceivedBinding.messageReceivedContent.text = item.content
        }
        companion object{
            fun from(parent: ViewGroup, onEachItem: ((Any, ViewBinding) -> Unit)): MessageListViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ListItemMessageReceivedBinding.inflate(inflater, parent, false)
                return MessageReceivedViewHolder(binding, onEachItem)
            }
        }
    }

    class MessageSentViewHolder(
        val messageSentBinding: ListItemMessageSentBinding,
        private val onViewHolderItem: (Any, ViewBinding) -> Unit
    ): MessageListViewHolder(messageSentBinding) {
        fun bind(item: GetRoomMessagesResponseItem){
           onViewHolderItem(item, messageSentBinding)
            // Same content-and-time pairing as the received row; the sent row has no tint or
            // sender name.
            item.content.setViewToGoneIfNullOrEmpty(listOf(messageSentBinding.messageContentListMessages, messageSentBinding.messageTimeListMessages))
            messageSentBinding.messageContentListMessages.text = item.content
            messageSentBinding.messageTimeListMessages.text = item.created?.getTimeFromDateLong()
        }
        companion object{
            fun from(parent: ViewGroup, onEachItem: ((Any, ViewBinding) -> Unit)): MessageListViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ListItemMessageSentBinding.inflate(inflater, parent, false)
                return MessageSentViewHolder(binding, onEachItem)
            }
        }
    }

}
