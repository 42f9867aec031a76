package com.example.core.core.data

import com.example.core.core.data.local.models.messages.ArMessageEntity
import com.example.core.core.data.local.models.messages.RoomEntity
import com.example.core.core.data.remote.api.Api
import com.example.core.core.data.remote.models.inbox.SendMessageRoomRequest
import com.example.core.core.data.remote.models.utils.fromSimpleResGetDataResponseToContent
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.safeClose
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.local.dao.MessagingDao
import com.example.uppapp.core.data.remote.models.inbox.GetMessageRoomsResponse
import com.example.uppapp.core.data.remote.models.inbox.GetRoomMessagesResponse
import com.example.uppapp.core.data.remote.models.inbox.GetRoomMessagesResponseItem
import com.example.uppapp.core.data.remote.models.inbox.UpdateMessageToRead
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking

class MainRepositoryImplementation(
    val arSpringApi: Api,
    private val messagesDao: MessagingDao,
    private val repoHelper: RepositoryHelper,
) : MainRepository {
    override suspend fun addNewMessage(
        roomId: Long,
        request: SendMessageRoomRequest,
    ): Flow<SimpleResource<GetRoomMessagesResponseItem>> =
        repoHelper.apiDbRequestOrFailFlow { arSpringApi.addNewMessage(roomId,request) }

    /**
     * Page 0 with size Int.MAX_VALUE requests every message in the room as one page, so the result
     * grows with the room's whole history.
     */
    override suspend fun getAllApiRoomMessage(roomId: Long): Flow<SimpleResource<GetRoomMessagesResponse>> = repoHelper.apiDbRequestOrFailFlow{ arSpringApi.getAllRoomMessages(roomId=roomId, page = 0 , size = Int.MAX_VALUE) }

    override suspend fun getApiUnreadMessages(
        userId: Long,
        page: Int,
        size: Int
    ): SimpleResource<GetRoomMessagesResponse> = fromSimpleResGetDataResponseToContent(
        repoHelper.apiDbRequestOrFail { arSpringApi.getUnreadMessages(userId, page, size) }
    )


    override suspend fun getApiRooms(
        userId: Long,
        page: Int,
        size: Int
    ): SimpleResource<GetMessageRoomsResponse> = fromSimpleResGetDataResponseToContent(
        repoHelper.apiDbRequestOrFail { arSpringApi.getRooms(userId, page, size) }
    )


    override suspend fun getApiRoomMessages(
        roomId: Long,
        page: Int,
        size: Int
    ): SimpleResource<GetRoomMessagesResponse> = fromSimpleResGetDataResponseToContent(
        repoHelper.apiDbRequestOrFail { arSpringApi.getMessages(roomId, page, size) }
    )

    override suspend fun insertAllMessageRoom(messages: List<ArMessageEntity>) {
        try {
            messagesDao.insertAllMessages(messages)
        } catch (e: Exception) {
            // Failures are logged and swallowed, so callers cannot tell whether the insert
            // happened. A null exception message falls back to toString() so the log line is never
            // empty.
            log(e.message ?: e.toString())
        }
    }

    override suspend fun updateRooms(rooms: List<RoomEntity>) {
        try {
            messagesDao.insertAllMessageRoom(rooms)
        } catch (e: Exception) {
            // As with message inserts, a failed room write is only logged and never rethrown to
            // the caller.
            log(e.message ?: e.toString())
        }
    }

    override suspend fun updateMessageToRead(
        roomId: Long,
        messageId: Long,
        request: UpdateMessageToRead
    ): Unit= safeClose {
        // safeClose takes a plain (non-suspend) block, so the suspending work runs blocking
        runBlocking {
            // The API result is discarded, so this method returns Unit whatever the server
            // answers. runBlocking also blocks the calling thread until the request finishes.
            arSpringApi.updateMessageStatus(roomId, messageId, request)
        }
    }

}
