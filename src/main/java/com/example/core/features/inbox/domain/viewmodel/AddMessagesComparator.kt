/*
 * Comparator that sorts MessageEntity values in descending order of their created field.
 */
package com.example.core.features.inbox.domain.viewmodel

import com.example.core.core.data.local.models.messages.MessageEntity

// Orders messages by creation time, newest first.
internal class AddMessagesComparator<T> : Comparator<MessageEntity> {
    override fun compare(messageEntity1: MessageEntity, messageEntity2: MessageEntity): Int {
        // Arguments are swapped so the later created value sorts first.
        return compareValues(messageEntity2.created, messageEntity1.created)
    }
}
