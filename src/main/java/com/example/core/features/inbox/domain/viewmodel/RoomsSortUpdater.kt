/*
 * Stores the given rooms in the UI state with the newest last message first, and sets the loading
 * flag, treating null as false.
 */
package com.example.core.features.inbox.domain.viewmodel

import com.example.core.core.data.local.models.messages.GetRoomResponse

import kotlinx.coroutines.flow.update

internal class RoomsSortUpdater(
    private val viewmodel: MessagesViewmodel
) {
    suspend operator fun invoke(
        sortedBy: List<GetRoomResponse>,
        isLoading: Boolean?
    ) {
        viewmodel._messagesUiStates.update {
            it.copy(
                rooms = sortedBy.sortedByDescending { room ->
                    room.lastMessage?.created
                },
                isLoading = isLoading ?: false
            )
        }
    }
}
