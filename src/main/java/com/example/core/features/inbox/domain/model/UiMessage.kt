/*
 * Chat list items: sent and received messages wrap a response item.
 */
package com.example.core.features.inbox.domain.model

import com.example.uppapp.core.data.remote.models.inbox.GetRoomMessagesResponseItem

sealed class UiMessage(val message: GetRoomMessagesResponseItem?) {

    data class MessagesSendByUser(val messages: GetRoomMessagesResponseItem) : UiMessage(messages)

    data class MessageReceived(val messages: GetRoomMessagesResponseItem) : UiMessage(messages)

    /**
     * Passes null to the base, so message is always null for separators.
     */
    data class DateSeparator(val date:String):UiMessage(null)

}
