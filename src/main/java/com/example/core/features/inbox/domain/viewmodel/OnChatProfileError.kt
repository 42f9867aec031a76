/*
 * Turns a profile error into an error UI event, with generic text when the message is null.
 */
package com.example.core.features.inbox.domain.viewmodel

import com.example.core.features.inbox.domain.model.MessageUiEvent

internal suspend fun MessagesViewmodel.onChatProfileError(message: String?) {
        _messageUiEvent.send(MessageUiEvent.ErrorNoMessagesMessageUiEvent(message ?: "An error occurred "))
    }
