/*
 * Room data access for chat rooms, messages and the remote key tables used by Paging. Room lists
 * are ordered newest first by latestTimestamp and can be read as a PagingSource, a one-shot list
 * or a Flow. getRooms is the only method with a body: it takes the Flow from getRoomsV and fills
 * each room's unreadMessages with a separate query per room. Message and room inserts ignore
 * conflicts, while the remote key inserts replace them.
 */
package com.example.uppapp.core.data.local.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.example.core.core.data.local.models.messages.ArMessageEntity
import com.example.core.core.data.local.models.messages.GetRoomResponse
import com.example.core.core.data.local.models.messages.MessageEntity
import com.example.core.core.data.local.models.messages.MessageRoomRemoteKeys
import com.example.core.core.data.local.models.messages.RoomEntity
import com.example.core.core.data.local.models.messages.RoomRemoteKeyMediator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Dao
interface MessagingDao {
    /**
     * The PagingSource is invalidated by Room when roomentity changes. A null userId becomes SQL
     * `userId = NULL`, which matches no rows.
     */
    @Query("SELECT * FROM roomentity WHERE userId=:userId ORDER BY latestTimestamp DESC")
    fun getAllMessageRooms(userId: Long?): PagingSource<Int, RoomEntity>

    @Query("SELECT * FROM roomentity WHERE userId=:userId ORDER BY latestTimestamp DESC")
    suspend fun getAllRooms(userId: Long?): List<RoomEntity>

    @Query("SELECT * FROM roomentity WHERE id=:roomId")
    fun getRoomDetail(roomId: Long): Flow<List<RoomEntity>>

    /**
     * Runs once per emission of getRoomsV, so a list of five rooms costs five extra queries each
     * time the table changes.
     */
    fun getRooms(): Flow<List<GetRoomResponse>> {
        return getRoomsV().map { rooms ->
            rooms.map {
                // A response without a room falls back to id 0 for the lookup.
                it.copy(unreadMessages = getUnreadMessagesForRoom(it.room?.id ?: 0))
            }
        }
    }

    @Transaction
    @Query("SELECT * FROM roomentity WHERE id=:roomId")
    suspend fun getUnreadMessagesForRoom(roomId: Long): List<MessageEntity>

    @Transaction
    @Query("SELECT * FROM roomentity")
    fun getRoomsV(): Flow<List<GetRoomResponse>>

    /**
     * Offset paging with the newest localId first; pageSize 20 and offset 40 return the third page
     * of 20.
     */
    @Query("SELECT * FROM messageentity WHERE chatRoomId=:roomId ORDER BY localId DESC LIMIT :pageSize OFFSET :offset")
    fun getMessagesByRoomIdPaged(
        roomId: Long,
        pageSize: Int,
        offset: Int
    ): Flow<List<MessageEntity>>

    @Query("SELECT * FROM arMessageEntity WHERE roomId=:roomId ORDER BY timeStamp DESC")
    fun getAllRoomMessages(roomId: Long): PagingSource<Int, ArMessageEntity>

    /**
     * IGNORE keeps any room already stored under the same key, so the incoming copy is dropped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAllMessageRoom(rooms: List<RoomEntity>)

    @Query("DELETE FROM roomEntity")
    suspend fun clearMessageRooms()

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAllMessages(messages: List<ArMessageEntity>)

    @Query("DELETE FROM messageEntity WHERE messageUuid = :messageUuid")
    suspend fun deleteMessageByUuiId(messageUuid: String)

    @Query("SELECT * FROM messageEntity WHERE messageUuid=:messageUuiId")
    suspend fun getMessage(messageUuiId: String): List<MessageEntity>

    /**
     * REPLACE overwrites existing key rows, unlike the IGNORE used for rooms and messages.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllMessageRemoteKeys(remoteKey: List<MessageRoomRemoteKeys>)

    @Query("DELETE FROM messageRoomRemoteKeys")
    suspend fun clearAllMessageRemoteKeys()

    /**
     * Returns null when no key row matches the message id.
     */
    @Query("SELECT * FROM messageRoomRemoteKeys WHERE matchedMessageId = :messageId")
    suspend fun getMessageRemoteKeyById(messageId: Long): MessageRoomRemoteKeys?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessageRoomRemoteKey(remoteKeys: List<RoomRemoteKeyMediator>)

    @Query("DELETE FROM roomRemoteKeys")
    suspend fun clearMessageRoomsRemoteKeys()

    /**
     * Returns null when the room has no stored key.
     */
    @Query("SELECT * FROM roomRemoteKeys WHERE roomRemoteKeyId = :roomId")
    suspend fun getMessageRoomRemoteKeys(roomId: Long): RoomRemoteKeyMediator?

    @Query("SELECT * FROM messageEntity WHERE isMessageRead=:isMessageRead")
    suspend fun getMessagesBySentStatus(isMessageRead: Boolean): List<MessageEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessages(messages: List<MessageEntity>)
}
