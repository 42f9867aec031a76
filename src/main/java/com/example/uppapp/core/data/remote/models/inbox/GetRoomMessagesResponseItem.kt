/*
 * Carries one room message from the inbox API and converts it both ways with local storage.
 * toArMessageEntity flattens it into an ArMessageEntity whose lists become JSON strings, and
 * fromMessageEntity rebuilds an item from a stored MessageEntity by parsing its JSON text columns
 * back into lists and objects.
 */
package com.example.uppapp.core.data.remote.models.inbox

import com.example.core.core.data.local.models.messages.ArMessageEntity
import com.example.core.core.data.local.models.messages.MessageEntity
import com.example.core.core.data.remote.models.utils.BaseEntity
import com.example.core.core.data.remote.models.utils.GetLongList
import com.example.core.core.utils.Extensions.fromJson
import com.example.core.core.utils.Extensions.toJson
import com.example.core.core.utils.Extensions.toStringOrNull
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse
import com.google.gson.reflect.TypeToken

data class GetRoomMessagesResponseItem(
    val attatchments: List<Long?>? = null,
    val content: String? = null,
    val id: Long,
    val numReadBy: Int? = null,
    val readBy: List<Long?>? = null,
    val readReceipts: List<Long?>? = null,
    val room: MessageRoomResponse? = null,
    val uuid: String? = null,
    val sender: RoomParticipant? = null,
    override val created: Long?,
    override val updated: Long?
): BaseEntity(), ApiResponse {

    fun toArMessageEntity(): ArMessageEntity {
        val attachmentsJson = attatchments.toStringOrNull()
        // readBy is used when present; readReceipts is serialized only when readBy is null, so an
        // item carrying just readReceipts still stores its read state.
        val readByJson = readBy?.toJson() ?: readReceipts?.toJson()
        // The room id comes from the sender's room, not from the room field, so it is null
        // whenever sender or its room is null.
        val roomId = sender?.room?.id

        val userId = sender?.userId
        return ArMessageEntity(id, attachmentsJson, content, numReadBy,readByJson, roomId, userId, created, updated)
    }

    companion object {
        /**
         * Convert Local MessageEntity -> GetRoomMessagesResponseItem
         */
        fun fromMessageEntity(messageEntity: MessageEntity): GetRoomMessagesResponseItem {
            return GetRoomMessagesResponseItem(
                id = messageEntity.messageId ?: 0L,
                created = messageEntity.created,
                updated = messageEntity.updated,
                content = messageEntity.content,
                numReadBy = messageEntity.numReadBy,
                readBy = messageEntity.readBy?.let { fromJson<List<Long?>>(
                    it, object : TypeToken<List<Long>>() {}.type
                ) },
                attatchments = messageEntity.attatchments?.fromJson(GetLongList::class.java),
                readReceipts = messageEntity.readReceipts?.fromJson(GetLongList::class.java),
                room = messageEntity.room?.fromJson(MessageRoomResponse::class.java),
                uuid = messageEntity.uuid,
                sender = messageEntity.sender?.fromJson(RoomParticipant::class.java),
            )
        }
    }
}
