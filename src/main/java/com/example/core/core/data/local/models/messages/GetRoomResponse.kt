/*
 * Gson fills these fields from JSON keys room, last_message and unread_messages, and a missing key
 * leaves its field null.
 */
package com.example.core.core.data.local.models.messages

import com.google.gson.annotations.SerializedName

data class GetRoomResponse (
    @SerializedName("room")
    val room: RoomEntity? = null,
    @SerializedName("last_message")
    val lastMessage: MessageEntity? = null,
    @SerializedName("unread_messages")
    val unreadMessages: List<MessageEntity>? = null
    )
