package com.example.core.core.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.messages.ArMessageEntity
import com.example.core.core.data.local.models.messages.GetRoomResponse
import com.example.core.core.data.local.models.messages.MessageEntity
import com.example.core.core.data.local.models.messages.RoomEntity
import com.example.core.core.data.remote.api.Api
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.ArGenericException
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.inbox.CreateMessageRoomRequest
import com.example.uppapp.core.data.remote.models.inbox.GetMessageRoomsResponse
import com.example.uppapp.core.data.remote.models.inbox.GetRoomMessagesResponse
import com.example.uppapp.core.data.remote.models.inbox.GetRoomMessagesResponseItem
import com.example.uppapp.core.data.remote.models.inbox.MessageRoomResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Reads and creates chat rooms and their messages, combining local data
 * with remote API results.
 */
class MainRepositoryImplementation @Inject constructor(
    private val arSpringApi: Api,
    private val database: ArRoomDatabase,
    private val repoHelper: RepositoryHelper

) :
    MainRepository {

    override suspend fun getMessageData(
        roomId: Long,
        messageUuiId: String
    ): SimpleResource<GetRoomMessagesResponseItem> {
        val roomMessageApiResponse = repoHelper.apiDbRequestOrFail {
            arSpringApi.getMessageByUUID(
                roomId = roomId,
                messageId = messageUuiId,
            )
        }
// The remote copy is returned only when the call succeeded and carries data; any other outcome
// falls back to the local copy below.
if (roomMessageApiResponse is SimpleResource.Success && (roomMessageApiResponse.data != null)){
    return roomMessageApiResponse
}
        else {
          // Fall back to the locally stored message, returned as data of the error
          val localMessage = database.messagingDao.getMessage(messageUuiId)
            // With no local copy, the remote result is returned unchanged, including a success
            // whose data is null.
            if (localMessage.isNotEmpty()){
                val message = GetRoomMessagesResponseItem.fromMessageEntity(localMessage.first())
                // An error that still carries the local message as data lets callers show the
                // stored copy while knowing the remote fetch failed.
                return SimpleResource.Error(
                    message = roomMessageApiResponse.message ?: "An error occurred",
                    exceptionType = roomMessageApiResponse.exceptionType ?: ArGenericException(),
                    errorCode = roomMessageApiResponse.errorCode,
                    data = message
                )
            } else {
                return roomMessageApiResponse
            }
        }
    }

    override suspend fun getRoomsPaging(userId: Long): Flow<SimpleResource<List<GetRoomResponse>>> =
        flow {
            // Rooms come from the local database; each emission of that flow goes through
            // roomsCollector.
            val response = database.messagingDao.getRooms()

                response.collect( roomsCollector(this))

        }
    override fun getMessagesPaging(
        userId: Long,
        roomId: Long,
        page: Int?,
        offset: Int?,
        pageSize: Int
    ): Flow<SimpleResource<List<MessageEntity>>> = flow {
        var currentList: List<MessageEntity> = emptyList()

       // A null offset reads from the start of the room's messages.
       database.messagingDao.getMessagesByRoomIdPaged(
            roomId, pageSize, offset ?: 0
        ).collect( messagesCollector(currentList, this))
    }


    override suspend fun getAllRoomsApi(): Flow<SimpleResource<GetMessageRoomsResponse>> {
        return repoHelper.apiDbRequestOrFailFlow {
            // The bounds 0 and Int.MAX_VALUE ask for every room in a single call instead of
            // paging.
            arSpringApi.getMessageRooms(
                0, Int.MAX_VALUE
            )
        }
    }


    override suspend fun getLatestRoomMessage(roomId: Long): Flow<SimpleResource<GetRoomMessagesResponse>> {
        return repoHelper.apiDbRequestOrFailFlow {
            // With limit = 1 only the most recent message of the room is requested.
            arSpringApi.getAllRoomMessages(roomId = roomId, userId = 0, limit = 1)
        }


    }

    override suspend fun getAllRoomMessagesPaging(
        roomId: Long,
        userId: Long
    ): Flow<PagingData<ArMessageEntity>> {
        // Messages load on demand in pages of 20 from a fresh source built for each paging
        // session.
        return Pager(
            config =PagingConfig(pageSize = 20),
            pagingSourceFactory = { messagesDao.getAllRoomMessages(roomId) }
        ).flow
    }


    override suspend fun createNewRoom(
        userId: Long,
        request: CreateMessageRoomRequest
    ): SimpleResource<MessageRoomResponse> {
        val response = repoHelper.apiDbRequestOrFail {
            arSpringApi.createNewRoom(
                userId, request
            )
        }
        // Only a successful response with data is stored locally, so a failed create leaves the
        // database untouched; the response is returned either way.
        if (response is SimpleResource.Success && response.data != null) {
            val newRoomResponse=response.data
            val newRoomEntity = RoomEntity.fromMessageRoomResponse(newRoomResponse)
            database.messagingDao.insertAllMessageRoom(
                listOf(newRoomEntity)
            )
        }
        return response

    }

}
