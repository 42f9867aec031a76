/*
 * Records a failed rooms load. The UI state first takes the supplied room list, with null clearing
 * it, and the loading flag. One error event then carries the message, or a default. The state is
 * therefore already updated when the event is sent.
 */
package com.example.core.features.inbox.domain.viewmodel

import com.example.core.core.data.local.models.messages.GetRoomResponse
import com.example.core.features.inbox.domain.model.MessageUiEvent

import kotlinx.coroutines.flow.update

internal class RoomsErrorUpdater(
    private val viewmodel: MessagesViewmodel
) {
    suspend operator fun invoke(
        errorCode: Int?,
        errorMessage: String?,
        data: List<GetRoomResponse>?,
        isLoading: Boolean?
    ) {
        viewmodel._messagesUiStates.update {
            it.copy(
                rooms = data,
                isLoading = isLoading ?: false
            )
        }
        viewmodel._messageUiEvent.send(
            MessageUiEvent.ErrorNoMessagesMessageUiEvent (
                errorMessage ?: "An error occurred."
            )
        )
    }
}
