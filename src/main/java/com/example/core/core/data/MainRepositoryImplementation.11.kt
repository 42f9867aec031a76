package com.example.core.core.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.messages.RoomEntity
import com.example.core.core.data.pager.MessageRoomMediator
import com.example.core.core.data.remote.api.Api
import com.example.core.core.data.remote.models.inbox.ChatProfile
import com.example.core.core.data.remote.models.marketplace.ServiceOrder
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.inbox.GetMessageRoomsResponse
import com.example.uppapp.core.data.remote.models.inbox.MessageRoomResponse
import com.example.uppapp.core.data.remote.models.schedule_appointment.GenerateTimeslotsRequests
import com.example.uppapp.core.data.remote.models.schedule_appointment.GetDoctorTimeSlotResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MainRepositoryImplementation(
    val arSpringApi: Api,
    val database: ArRoomDatabase,
    private val repoHelper: RepositoryHelper
) : MainRepository {


    override suspend fun getService(serviceId: Long): SimpleResource<ServiceOrder> {
        return repoHelper.apiDbRequestOrFail { arSpringApi.getService(serviceId) }
    }

    override suspend fun getAllDoctorsTimeSlot(
        docId: Long,
        date: String
    ): SimpleResource<GetDoctorTimeSlotResponse> {
        return repoHelper.apiDbRequestOrFail {
            // Page 0 with size Int.MAX_VALUE asks for every slot of the date in one response.
            arSpringApi.getDoctorsTimeSlot(docId, date, 0, Int.MAX_VALUE)
        }
    }

    override suspend fun generateTimeSlot(request: GenerateTimeslotsRequests): SimpleResource<GetDoctorTimeSlotResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.generateTimeSlot(request)
        }
    }

    override suspend fun createTimeSlot(request: GetDoctorTimeSlotResponse): SimpleResource<GetDoctorTimeSlotResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.createTimeSlot(request)
        }
    }

    override suspend fun saveChatProfile(profile: ChatProfile): SimpleResource<ChatProfile> {
        return repoHelper.apiDbRequestOrFail { arSpringApi.saveChatProfile(profile) }
    }

    override suspend fun getChatProfile(userId: Long): SimpleResource<ChatProfile> {
        return repoHelper.apiDbRequestOrFail { arSpringApi.getChatProfile(userId) }
    }

    // get info at Room
    override fun getRoomInfo(roomId: Long): Flow<SimpleResource<RoomEntity>> {
        return flow {
            // Each DAO emission is re-emitted here, so collectors see room changes as they happen.
            // Only the first row is used, and an empty result becomes a Failure item rather than
            // ending the flow.
            database.messagingDao.getRoomDetail(roomId).collect { rooms ->
                emit(
                    rooms.firstOrNull()?.let { SimpleResource.Success<RoomEntity>(it) }
                        ?: SimpleResource.Failure(NoSuchElementException("Room not found"))
                )
            }
        }
    }

    override suspend fun getSingleRoomApi(roomId: Long): SimpleResource<MessageRoomResponse> {
        return repoHelper.apiDbRequestOrFail { arSpringApi.getSingleRoom(roomId) }
    }

    suspend fun getAllRooms(page: Int = 0, size: Int = Int.MAX_VALUE): SimpleResource<GetMessageRoomsResponse> {
        // With the defaults, all rooms come back in a single page.
        return repoHelper.apiDbRequestOrFail { arSpringApi.getMessageRooms(page, size) }
    }


    @OptIn(ExperimentalPagingApi::class)
    override suspend fun getAllRoomsPaging(userId: Long?): Flow<PagingData<RoomEntity>> {
        // The pager reads only from Room. The mediator fills the database from the network, and
        // pagingSourceFactory must build a fresh source after each invalidation. The same userId,
        // possibly null, goes to both, so they cover the same rooms.
        return Pager(
            config = PagingConfig(pageSize = 1000, prefetchDistance = 5, enablePlaceholders = true, initialLoadSize = 40),
            initialKey = null,
            remoteMediator = MessageRoomMediator(
                this,
                database,
                userId
            ),
            pagingSourceFactory = { database.messagingDao.getAllMessageRooms(userId) }
        ).flow

    }

}
