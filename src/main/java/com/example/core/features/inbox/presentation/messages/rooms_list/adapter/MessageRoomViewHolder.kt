/*
 * Binds one message-room list row: the caller's callback gets the room and binding first, then the
 * row fills in the last message's time and content and the unread badge from the room data.
 * Missing values become empty text.
 */
package com.example.core.features.inbox.presentation.messages.rooms_list.adapter

import android.view.View
import com.example.core.core.data.local.models.messages.GetRoomResponse
import com.example.core.core.utils.components.AbstractViewHolder
import com.example.core.databinding.ListItemMessageRoomBinding
import com.example.uppapp.core.utils.Extensions.getPartOfDate

class MessageRoomViewHolder(
    val binder: ListItemMessageRoomBinding,
    val onEachViewItem: (data: GetRoomResponse?, binding: ListItemMessageRoomBinding) -> Unit
) : AbstractViewHolder<GetRoomResponse, ListItemMessageRoomBinding>(binder) {
    override fun bind(data: GetRoomResponse) {
        // This runs before the assignments below, so any text the callback puts in the time,
        // content or badge views is overwritten.
        onEachViewItem(data, binder)
        binder.apply {
            lastMessageEventTimeRoomListItemTxt.text = data?.lastMessage?.created?.getPartOfDate() ?: ""
            lastMessageSentContentTxt.text = data?.lastMessage?.content ?: ""
            if (!data?.unreadMessages.isNullOrEmpty()) {
                messageRoomListUnreadMssg.visibility = View.VISIBLE
            } else messageRoomListUnreadMssg.visibility = View.GONE
            // Badge shows the exact count up to 9, otherwise "9+"
            val unreadMessage = data?.unreadMessages?.size
            // With 12 unread, the badge shows "9+". With 0 unread, the old text is left in place,
            // but the badge is already GONE.
            if (unreadMessage != null) {
                if (unreadMessage in 1..9) messageRoomListUnreadMssg.text = unreadMessage.toString()
                else if (unreadMessage > 9) messageRoomListUnreadMssg.text = "9+"
            }
        }
    }
}
