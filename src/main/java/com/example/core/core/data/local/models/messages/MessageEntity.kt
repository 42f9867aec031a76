package com.example.core.core.data.local.models.messages

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.core.core.utils.Extensions.toJson
import com.example.uppapp.core.data.remote.models.inbox.GetRoomMessagesResponseItem
import com.example.uppapp.core.utils.Extensions.defaultZoneId
import com.example.uppapp.core.utils.Extensions.toLong
import com.example.uppapp.core.utils.Extensions.toUtc
import java.time.LocalDateTime

@Entity(
    tableName = "Messages",
)

/**
 * When created is omitted, each construction takes the current time in defaultZoneId, passed
 * through toUtc and toLong. messageHasBeenSent and isRead default to true.
 */
data class MessageEntity(
    @PrimaryKey(autoGenerate = true)
    val localId: Long = 0L,
    val messageId: Long? = null,
    val roomId: Long? = null,
    val uuid: String? = null,
    val attatchments: String? = null,
    val content: String? = null,
    val numReadBy: Int? = null,
    val readBy: String? = null,
    val readReceipts: String? = null,
    val room: String? = null,
    val sender: String? = null,
    val messageHasBeenSent: Boolean = true,
    val isRead: Boolean = true,
    val created: Long? = LocalDateTime.now(defaultZoneId).toUtc().toLong(),
    val updated: Long? = null
) {


    companion object {
        /**
         * localId 0 lets Room assign a new key on insert. Null nested values stay null through the
         * safe calls, and updated is copied from created.
         */
        fun fromMessageResponse(response: GetRoomMessagesResponseItem): MessageEntity {
            return MessageEntity(
                localId = 0L,
                messageId = response.id,
                roomId = response.room?.id,
                uuid = response.uuid,

                attatchments = response.attatchments?.toJson(),
                content = response.content,
                numReadBy = response.numReadBy,
                readBy = response.readBy?.toJson(),
                readReceipts = response.readReceipts?.toJson(),
                room = response.room?.toJson(),
                sender = response.sender?.toJson(),
                created = response.created,
                updated = response.created
            )
        }
    }
}
