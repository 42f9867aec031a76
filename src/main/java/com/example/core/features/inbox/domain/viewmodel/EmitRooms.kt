/*
 * Turns a page of stored rooms into response models and publishes the result on the all-rooms
 * flow.
 */
package com.example.core.features.inbox.domain.viewmodel

import androidx.paging.PagingData
import androidx.paging.map
import com.example.core.core.data.local.models.messages.RoomEntity
import com.example.uppapp.core.data.remote.models.inbox.MessageRoomResponse

internal suspend fun MessagesViewmodel.emitRooms(room: PagingData<RoomEntity>) {
       // PagingData.map converts each item lazily, as paging loads it.
       _allRooms.emit(room.map { MessageRoomResponse.fromRoomEntity(it) })
    }
