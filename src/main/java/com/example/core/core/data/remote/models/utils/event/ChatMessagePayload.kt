/*
 * Chat message payload sent as a socket event, convertible to and from MessageEntity through two
 * companion functions. Attachment IDs are stored in the entity as a JSON string and parsed back
 * through GetLongList.
 */
package com.example.core.core.data.remote.models.utils.event

import com.example.core.core.data.local.models.messages.MessageEntity
import com.example.core.core.data.remote.models.utils.GetLongList
import com.example.core.core.utils.Extensions.fromJson
import com.example.core.core.utils.Extensions.toJson
import com.example.uppapp.core.data.remote.models.inbox.RoomParticipant

data class ChatMessagePayload(
    val uuid: String? = null,
    val roomId: Long? = null,
    val message: String? = null,
    val attachments: List<Long>? = null
) : SocketEventPayload() {
    companion object {
        /**
         * The sender is built as a RoomParticipant holding only userId, serialized to JSON; other
         * fields are copied across, and null attachments stay null.
         */
        fun toMessageEntity(message: ChatMessagePayload, userId: Long) = MessageEntity(
            roomId = message.roomId,
            uuid = message.uuid,
            attatchments = message.attachments?.toJson(),
            content = message.message,
            sender = RoomParticipant(userId = userId).toJson()
        )

        /**
         * Inverse mapping; the entity's sender is dropped, so a round trip loses the userId.
         */
        fun fromMessageEntity(messageEntity: MessageEntity) = ChatMessagePayload(
            uuid = messageEntity.uuid,
            roomId = messageEntity.roomId,
            message = messageEntity.content,
            attachments = messageEntity.attatchments?.fromJson(GetLongList::class.java)
        )
    }
}
