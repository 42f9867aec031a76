/*
 * Shows a chat room's messages in a RecyclerView, mapping each UiMessage subtype to a sent,
 * received or date-separator layout and view holder. getItemViewType returns the layout resource
 * id, onCreateViewHolder inflates the matching holder, and onBindViewHolder casts to it, so these
 * three must stay in step. setData replaces the whole list, and an optional listener is told the
 * uuid of each sent or received message view as it attaches.
 */
package com.example.core.features.inbox.presentation.messages.room_messages.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.core.R
import com.example.core.features.inbox.domain.model.UiMessage

class MessageListRecyclerAdapter(
    val onViewHolderItem: ((Any, ViewBinding) -> Unit)
): RecyclerView.Adapter<MessageListViewHolder>() {

    private var onMessageReceivedAttachedListener : OnMessageReceivedAttachedListener? = null
    var items: List<UiMessage> = listOf()

    /**
     * An unrecognized view type, such as the fallback from getItemViewType, still yields a date
     * separator holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageListViewHolder {
        return when(viewType){
            R.layout.list_item_message_sent -> MessageListViewHolder.MessageSentViewHolder.from(parent, onViewHolderItem)
            R.layout.list_item_message_received -> MessageListViewHolder.MessageReceivedViewHolder.from(parent, onViewHolderItem)
            R.layout.list_item_message_date -> MessageListViewHolder.DateSeparatorViewHolder.from(parent, onViewHolderItem)
            else -> MessageListViewHolder.DateSeparatorViewHolder.from(parent, onViewHolderItem)
        }
    }

    override fun onBindViewHolder(holder: MessageListViewHolder, position: Int) {
        val message = items[position]
            // Each cast relies on getItemViewType having chosen the holder class for this same
            // item; a mismatch throws ClassCastException.
            when(message){
                is UiMessage.MessagesSendByUser -> {
                    (holder as MessageListViewHolder.MessageSentViewHolder).bind(message.messages)
                }
                is UiMessage.MessageReceived -> {
                    (holder as MessageListViewHolder.MessageReceivedViewHolder).bind(message.messages)
                }
                is UiMessage.DateSeparator -> {
                    (holder as MessageListViewHolder.DateSeparatorViewHolder).bind(message.date)
                }
            }
    }

    /**
     * Layout ids double as view types, e.g. a DateSeparator yields
     * R.layout.list_item_message_date, which onCreateViewHolder matches.
     */
    override fun getItemViewType(position: Int): Int {
        val message = items[position]

        return when(message) {
            is UiMessage.MessagesSendByUser -> {
                R.layout.list_item_message_sent
            }
            is UiMessage.MessageReceived -> {
                R.layout.list_item_message_received
            }
            is UiMessage.DateSeparator -> {
                R.layout.list_item_message_date
            }
            else -> {
                -123
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // Reports the uuid of each sent or received message once its view is attached.
    override fun onViewAttachedToWindow(holder: MessageListViewHolder) {
        super.onViewAttachedToWindow(holder)
        when(holder){
            is MessageListViewHolder.MessageReceivedViewHolder -> {
                // getOrNull returns null for RecyclerView.NO_POSITION (-1) or for an index past
                // the end of a replaced list, so no callback fires in those cases.
                items.getOrNull(holder.absoluteAdapterPosition)?.message?.uuid?.let {
                    onMessageReceivedAttachedListener?.onMessageReceivedAttached(it)
                }
            }
            is MessageListViewHolder.MessageSentViewHolder -> {
                items.getOrNull(holder.absoluteAdapterPosition)?.message?.uuid?.let {
                    onMessageReceivedAttachedListener?.onMessageReceivedAttached(it)
                }
            }
            else -> {}
        }
    }

    /**
     * Stores the given list reference without diffing it; notifyDataSetChanged then makes every
     * visible row rebind.
     */
    fun setData(dataList: List<UiMessage>){
        items = dataList
        notifyDataSetChanged()
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setOnMessageReceivedAttachedListener(listener: OnMessageReceivedAttachedListener) {
        onMessageReceivedAttachedListener = listener
    }

    interface OnMessageReceivedAttachedListener {
        fun onMessageReceivedAttached(messageUid: String)
    }

}
