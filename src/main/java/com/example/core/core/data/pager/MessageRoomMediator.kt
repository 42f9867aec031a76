/*
 * Fetches message rooms page by page from the repository and stores them, with their remote keys,
 * in the Room database that the pager reads from. load first resolves a page key through getPage,
 * using the stored room remote keys. It then calls getAllRooms with that key and the configured
 * page size. On success it writes the keys and the room entities in a single transaction.
 */
package com.example.core.core.data.pager

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.example.core.core.data.MainRepositoryImplementation
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.messages.RoomEntity
import com.example.core.core.data.local.models.messages.RoomRemoteKeyMediator
import com.example.core.core.utils.SimpleResource

@ExperimentalPagingApi
class MessageRoomMediator(private val mainRepo: MainRepositoryImplementation, private val database: ArRoomDatabase, private val userId: Long?) : RemoteMediator<Int, RoomEntity>() {

    override suspend fun load(loadType: LoadType, state: PagingState<Int, RoomEntity>): MediatorResult {
        var remoteKeyMediator: MediatorResult? = null
        var pageKey = getPage(
                loadType = loadType, state = state, dbCall = {
            return@getPage database.messagingDao.getMessageRoomRemoteKeys(it)
        }, onNullKey = { remote ->
            remoteKeyMediator = remote
        })
        // When getPage reports a result through onNullKey, that result is returned as-is and no
        // network call is made.
        if (remoteKeyMediator != null) return remoteKeyMediator!!

        return remoteMediatorLoadSafeClose(database.dao) {
            var endOfPaginationReached = false
            val apiResponse = mainRepo.getAllRooms(pageKey, state.config.pageSize)
            if (apiResponse is SimpleResource.Success && apiResponse.data != null) {
                // An empty page marks the end of pagination, which also feeds into the next key.
                endOfPaginationReached = apiResponse.data.isEmpty()
                database.withTransaction {
                    // On REFRESH, old keys and rooms are cleared inside the same transaction as
                    // the inserts, so both changes commit together.
                    if (loadType == LoadType.REFRESH) {
                        database.messagingDao.clearMessageRoomsRemoteKeys()
                        database.messagingDao.clearMessageRooms()
                    }
                    val prevKey = getPrevKey(pageKey)
                    val nextKey = getNextKey(pageKey, endOfPaginationReached)
                    val keys = apiResponse.data.map {
                        // Every room in one page gets the same previous and next keys, and a null
                        // room id is stored as 0.
                        RoomRemoteKeyMediator(roomId = it.id ?: 0L, pKey = prevKey, nKey = nextKey)
                    }
                    database.messagingDao.insertMessageRoomRemoteKey(keys)
                    // A null readBy on the last message becomes an empty list, and each entity is
                    // tagged with this mediator's userId.
                    database.messagingDao.insertAllMessageRoom(apiResponse.data.map { room ->
                        RoomEntity.fromMessageRoomResponse(
                                room.copy(
                                        lastMessage = room.lastMessage?.copy(
                                                readBy = room.lastMessage.readBy ?: listOf()
                                        )
                                )
                        ).copy(userId = userId)
                    })
                }
                MediatorResult.Success(endOfPaginationReached)
            } else if (apiResponse is SimpleResource.Error && apiResponse.exceptionType != null) {
                endOfPaginationReached = true
                MediatorResult.Error(throwable = apiResponse.exceptionType)
            } else {
                // Success with null data, or an Error without an exception, is reported as success
                // without ending pagination.
                MediatorResult.Success(endOfPaginationReached)
            }
        }

    }

}
