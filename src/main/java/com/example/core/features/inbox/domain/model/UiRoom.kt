/*
 * Holds one inbox room's display fields, all nullable and null by default, alongside an optional
 * MessageRoomResponse.
 */
package com.example.core.features.inbox.domain.model

import com.example.uppapp.core.data.remote.models.inbox.MessageRoomResponse

/**
 * Only roomId, lastUpdate and messageRoom are read-only.
 */
data class UiRoom(
    val roomId: Long? = null,
    var roomName: String? = null,
    var lastMessage: String? = null,
    var lastMessageSender: String? = null,
    var numberUnread: Int?=null,
    var roomImage: Long? = null,
    var lastMessageTime : Long? = null,
    var lastMessageTimeText: String? = null,
    val lastUpdate : Long? = null,
    val messageRoom: MessageRoomResponse? = null) {

}
