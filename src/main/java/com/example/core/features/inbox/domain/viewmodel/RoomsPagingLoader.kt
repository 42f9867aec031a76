/*
 * Returns the repository's getRoomsPaging flow for the user id given at construction, reached
 * through the view model, without collecting or changing it.
 */
package com.example.core.features.inbox.domain.viewmodel

import com.example.core.core.data.local.models.messages.GetRoomResponse
import com.example.core.core.utils.SimpleResource

import kotlinx.coroutines.flow.Flow

internal class RoomsPagingLoader(
    private val viewmodel: MessagesViewmodel,
    private val userId: Long
) {
    suspend operator fun invoke(): Flow<SimpleResource<List<GetRoomResponse>>> {
        return viewmodel.repository.getRoomsPaging(userId)
    }
}
