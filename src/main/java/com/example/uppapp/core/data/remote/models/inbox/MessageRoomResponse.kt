/*
 * Holds one message room as returned by the API, with every field nullable and null by default.
 * The companion rebuilds the same shape from a locally stored RoomEntity, so cached rooms can be
 * handled like remote ones.
 */
package com.example.uppapp.core.data.remote.models.inbox

import com.example.core.core.data.local.models.messages.RoomEntity
import com.example.core.core.utils.Extensions.fromJson
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse
import com.google.gson.annotations.SerializedName

/**
 * The participant count is read from the JSON key participantSize, not from the property name.
 */
data class MessageRoomResponse(
    val canReply: Boolean? = null,
    val created: Long? = null,
    val description: String? = null,
    val displayImage: Long? = null,
    val id: Long? = null,
    val isGroup: Boolean? = null,
    val name: String? = null,
    val state: String? = null,
    val lastMessage: GetRoomMessagesResponseItem? = null,
    val otherParticipant: GetRoomParticipantsResponse? = null,
    val unread: Int? = null,
    @SerializedName("participantSize")
    val numParticiapnts: Int? = null,
    val updated: Long? = null
): ApiResponse {
    companion object {
        fun fromRoomEntity(room: RoomEntity): MessageRoomResponse {
            // lastMessage is not passed, so a room rebuilt from the entity always has a null last
            // message.
            return MessageRoomResponse(
                id = room.id,
                canReply = room.canReply,
                created = room.created,
                description = room.description,
                displayImage = room.displayImage,
                isGroup = room.isGroup,
                name = room.name,
                state = room.state,

                otherParticipant = room.otherParticipant?.let {
                    // The entity keeps the other participant as JSON text; a null text skips
                    // parsing and leaves the field null.
                    fromJson(
                        json = it,
                        clazz = GetRoomParticipantsResponse::class.java,
                    )
                },
                unread = room.unread,
                numParticiapnts = room.numParticiapnts,
                updated = room.updated
            )
        }
    }
}
