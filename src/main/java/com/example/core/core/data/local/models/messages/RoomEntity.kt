/*
 * Flattens a remote message room response into a record whose fields other than id are all
 * nullable. The conversion copies most fields directly, keeps only the last message's id and
 * update time rather than its text, and stores the other participant as JSON text.
 */
package com.example.core.core.data.local.models.messages

import com.example.core.core.data.local.models.BasePagingEntity
import com.example.core.core.utils.Extensions.toJson
import com.example.uppapp.core.data.remote.models.inbox.MessageRoomResponse

data class RoomEntity(
    override val id: Long,
    val userId: Long? = null,
    val canReply: Boolean? = null,
    val created: Long? = null,
    val description: String? = null,
    val displayImage: Long? = null,
    val isGroup: Boolean? = null,
    val name: String? = null,
    val state: String? = null,
    val lastMessage: String? = null,
    val lastMessageTime: Long? = null,
    val lastMessageId: Long? = null,
    val otherParticipant: String? = null,
    val unread: Int? = null,
    val numParticiapnts: Int? = null,
    val updated: Long? = null
) : BasePagingEntity {
    companion object {
        /**
         * A null response id becomes 0. userId and lastMessage are always null after this
         * conversion. lastMessageTime and lastMessageId stay null when the response has no last
         * message.
         */
        fun fromMessageRoomResponse(room: MessageRoomResponse) = RoomEntity(
            id = room.id ?: 0,
            userId = null,
            canReply = room.canReply,
            created = room.created,
            description = room.description,
            displayImage = room.displayImage,
            isGroup = room.isGroup,
            name = room.name,
            state = room.state,
            lastMessage = null,
            lastMessageTime = room.lastMessage?.updated,
            lastMessageId = room.lastMessage?.id,
            otherParticipant = room.otherParticipant?.toJson(),
            unread = room.unread,
            numParticiapnts = room.numParticiapnts,
            updated = room.updated
        )
    }
}
