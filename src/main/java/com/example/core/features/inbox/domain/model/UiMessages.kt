/*
 * Sealed row types for a chat list: received message, user-sent message, or date separator.
 */
package com.example.core.features.inbox.domain.model

import com.example.core.core.data.local.models.messages.ArMessageEntity

sealed class UiMessages(val message: ArMessageEntity?) {
    data class MessageReceived(val messages :ArMessageEntity): UiMessages(messages)
    data class MessagesSendByUser(val messages :ArMessageEntity):UiMessages(messages)
    /**
     * Passes null, so message is null here.
     */
    data class DateSeparator(val date: String): UiMessages(null)
}
