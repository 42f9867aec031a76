/*
 * Checks the inputs for starting a conversation and reports failures as error events on
 * _messageUiEvent. It then creates a room from the participants plus the current user, or looks up
 * a user by identifier through getResultAsync, or does both when both are given.
 */
package com.example.core.features.inbox.domain.viewmodel

import com.example.core.core.utils.getResultAsync
import com.example.core.features.inbox.domain.model.MessageUiEvent

suspend fun MessagesViewmodel.startConvo(
    identifier: String?,
    participants: List<Long>?,
    roomName: String?,
    userId: Long,
) {
    //  check for null values
    if (identifier.isNullOrEmpty() && participants.isNullOrEmpty()) {
        // The call is rejected only when there is neither an identifier nor any participant, so
        // either one is enough to continue.
        _messageUiEvent.send(
            MessageUiEvent.ErrorNoMessagesMessageUiEvent("Identifier can not be null")
        )
        return
    }
    //  check to see if there is roomName
    if (!participants.isNullOrEmpty() && participants.size >= 2 && roomName.isNullOrEmpty()) {
        _messageUiEvent.send(
            MessageUiEvent.ErrorNoMessagesMessageUiEvent("Please provide a room name")
        )

        return
    }

    //  check if there are participants, if so create room
    if (!participants.isNullOrEmpty()) {
        // Copies the list before appending userId, so the caller's list is left unchanged: [5, 9]
        // with userId 3 becomes [5, 9, 3].
        val roomParticipants = participants.toMutableList()
        roomParticipants.add(userId)
        createRoom(userId, roomParticipants, roomName)
    }
    if (identifier != null) {
        // The lookup result and loading flag are routed to the success, loading and error
        // handlers, each of which is built around this viewmodel.
        getResultAsync(
            repoCall = { UserLookup(this, identifier)() },
            onSuccess = { convoUser, isLoading -> ConvoRoomCreator(this, userId)(convoUser, isLoading) },
            onLoading = { isLoading -> LoadingStateUpdater(this)(isLoading) },
            onError = { code, message, convoUser, isLoading -> ConvoErrorHandler(this, identifier)(code, message, convoUser, isLoading) }
        )
    }
}
