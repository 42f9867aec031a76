/*
 * Sends one error event for a failed notification-list load; null error text becomes a fixed
 * fallback.
 */
package com.example.core.features.inbox.domain.viewmodel

import com.example.core.features.inbox.domain.model.MessageUiEvent

internal suspend fun MessagesViewmodel.emitNotificationsError(error: String?) {
    _messageUiEvent.send(
        MessageUiEvent.ErrorNoMessagesMessageUiEvent(
            error ?: "An error occurred"
        )
    )
}
