/*
 * Closed set of one-off inbox events: four objects carry no data, and one class carries an error
 * message string.
 */
package com.example.core.features.inbox.domain.model

sealed class MessageUiEvent {
    object NoMessagesMessageUiEvent : MessageUiEvent()
    object chatProfileNotFound : MessageUiEvent()
    object MessageSentMessageUiEvent : MessageUiEvent()

    object ChatProfileCreatedUiEvent : MessageUiEvent()

    data class ErrorNoMessagesMessageUiEvent(val message: String) : MessageUiEvent()
}
