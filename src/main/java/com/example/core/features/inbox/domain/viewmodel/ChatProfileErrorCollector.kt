/*
 * Maps a failed chat-profile request to one UI event, chosen only by status code.
 */
package com.example.core.features.inbox.domain.viewmodel

import com.example.core.core.data.remote.models.inbox.ChatProfile
import com.example.core.features.inbox.domain.model.MessageUiEvent

internal suspend fun MessagesViewmodel.handleChatProfileError(
    code: Int?,
    message: String?,
    errorData: ChatProfile?,
    qualification: Boolean?
) {
    // Null or any code besides 400 sends the message, or a fallback text, instead.
    if (code == 400) {
        _messageUiEvent.send(MessageUiEvent.chatProfileNotFound)
    } else {
        _messageUiEvent.send(
            MessageUiEvent.ErrorNoMessagesMessageUiEvent(message ?: "An error occurred ")
        )
    }
}
