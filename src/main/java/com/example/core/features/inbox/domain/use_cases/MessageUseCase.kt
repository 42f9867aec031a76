/*
 * Keeps inbox data in the local Room database in sync with the remote repository. Network calls go
 * through getResultAsync, and their success callbacks write the mapped entities through
 * messagingDao. The other methods read or delete local rows directly. getRooms replaces the stored
 * rooms, loading each room's messages and participants in parallel. getRoomDetail refreshes a
 * single room while it watches the stored room through a repository flow and passes each non-null
 * value to a callback.
 */
package com.example.core.features.inbox.domain.use_cases

import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.messages.MessageEntity
import com.example.core.core.data.local.models.messages.RoomEntity
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.fromJson
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.SimpleResource
import com.example.core.core.utils.getResultAsync
import com.example.uppapp.core.data.remote.models.inbox.GetRoomMessagesResponseItem
import com.example.uppapp.core.data.remote.models.inbox.GetRoomParticipantsResponse
import com.example.uppapp.core.data.remote.models.inbox.MessageRoomResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.LoginResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.User
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Holds the repository and database that every method uses, and all local writes go through
 * database.messagingDao.
 */
class MessageUseCase @Inject constructor(
    val repository: MainRepository,
    val database: ArRoomDatabase
) {
    /**
     * Stored rooms are cleared only inside the success callback, so a failed room fetch leaves
     * them untouched, and joinAll keeps getRooms suspended until every per-room job ends.
     */
    suspend fun getRooms(userId: Long) {
        getResultAsync({
            repository.getApiRooms(userId)
        }, onSuccess = { data, error ->
            database.messagingDao.clearMessageRooms()
            coroutineScope {
                // Fetch messages and participants of every room in parallel
                data.map {
                    // Each room gets its own coroutine in which the message fetch finishes before
                    // the participant fetch starts, while different rooms run at the same time.
                    launch {
                        it.id?.let { getRoomMessages(it) }
                        // The room row is inserted only when the participant call succeeds, and a
                        // room without an id is queried with 0.
                        getResultAsync({ repository.getRoomParticipant(it.id ?: 0) }, onSuccess = { p, _ ->
                            val response = it.copy(
                                otherParticipant = p
                            )
                            database.messagingDao.insertAllMessageRoom(
                                listOf(
                                    RoomEntity.fromMessageRoomResponse(
                                        response
                                    )
                                )
                            )

                        })
                    }
                }.joinAll()
            }

        })


    }

    suspend fun insertMessageToDb(messages: List<MessageEntity>) {
        // An empty list skips the DAO call.
        if (messages.isNotEmpty())
            database.messagingDao.insertMessages(messages)
    }

    suspend fun deleteMessageByUuid(uuid: String?) {
        // A null uuid does nothing.
        uuid?.let {
            database.messagingDao.deleteMessageByUuiId(it)
        }
    }

    suspend fun getLoggedinUserInfo(): User? {
        // Reads the auth object stored under key 1 and parses its JSON as LoginResponse, and !!
        // throws NullPointerException when the lookup or its authObject is null.
        return repository.getAuthObject(1)?.authObject!!.fromJson(LoginResponse::class.java)
            ?.user
    }

    suspend fun getMessageByUUID(
        roomId: Long,
        uuid: String
    ): SimpleResource<GetRoomMessagesResponseItem> {
        return repository.getMessageData(roomId, uuid)
    }

    suspend fun getRoomMessages(roomId: Long) {
        // The fetched messages are stored as MessageEntity rows, and nothing is written on
        // failure.
        getResultAsync({
            repository.getApiRoomMessages(roomId, 0, 1000)
        }, onSuccess = { data, error ->
            database.messagingDao.insertMessages(data.map {
                MessageEntity.fromMessageResponse(it)
            })
        })

    }

    suspend fun getUnreadMessages(userId: Long) {
        getResultAsync({
            repository.getApiUnreadMessages(
                userId
            )
        }, onSuccess = { data, error ->
            database.messagingDao.insertMessages(data.map {
                // Sets isRead to false whatever the mapper produced, so these rows are stored as
                // unread.
                MessageEntity.fromMessageResponse(it).copy(isRead = false)
            })
        })
    }

    suspend fun getUnsendMessages(): List<MessageEntity> {
        // Returns the local messages whose sent status is false.
        return database.messagingDao.getMessagesBySentStatus(false)
    }

    suspend fun getMessageByUuiId(uuid: String): List<MessageEntity> {
        return database.messagingDao.getMessage(uuid)
    }

    suspend fun getRoomDetail(roomId: Long, onResult: (RoomEntity) -> Unit) {
        // Runs two sibling coroutines, one to refresh the stored room and one to observe it, so
        // onResult can fire both before and after the refresh, and the function returns only after
        // both have ended.
        coroutineScope {
            launch {
                var roomInfo: MessageRoomResponse? = null
                var roomParticipants: GetRoomParticipantsResponse? = null
                // Room info and participants load at the same time, and joinAll makes sure both
                // are set, or left null on failure, before they are combined.
                listOf(launch {
                    getResultAsync({
                        repository.getSingleRoomApi(roomId)
                    }, onSuccess = { data, error ->
                        roomInfo = data
                    })
                }, launch {

                    getResultAsync({
                        repository.getRoomParticipant(roomId)
                    }, onSuccess = { data, error ->
                        roomParticipants = data
                    })
                }).joinAll()
                log("room info use case final ${roomInfo}")
                // Nothing is stored when the room fetch fails, while a failed participant fetch
                // still stores the room with otherParticipant null.
                roomInfo?.let {
                    val response = it.copy(
                        otherParticipant = roomParticipants
                    )
                    database.messagingDao.insertAllMessageRoom(
                        listOf(
                            RoomEntity.fromMessageRoomResponse(
                                response
                            )
                        )
                    )
                }
            }
            launch {
                // Every emission with non-null data is passed to onResult, so the callback may run
                // many times.
                repository.getRoomInfo(roomId).collect {
                    log("room info use case final ${it}")
                    it.data?.let {
                        onResult.invoke(it)
                    }
                }
            }
        }

    }

}
