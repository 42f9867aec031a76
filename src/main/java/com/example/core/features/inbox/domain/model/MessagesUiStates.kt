/*
 * Inbox screen state held in one data class whose fields all have defaults, so a bare constructor
 * call gives empty state.
 */
package com.example.core.features.inbox.domain.model

import com.example.core.core.data.local.models.messages.GetRoomResponse
import com.example.core.core.data.remote.models.inbox.ChatProfile
import com.example.uppapp.core.data.remote.models.inbox.GetRoomMessagesResponseItem
import com.example.uppapp.core.data.remote.models.inbox.MessageRoomResponse
import com.example.uppapp.core.data.remote.models.inbox.NotificationResponse

/**
 * allRooms is the only var, so it can be reassigned in place; other fields change only through
 * copy, and the nullable lists default to null rather than empty.
 */
data class MessagesUiStates(
    var allRooms: List<UiRoom> = emptyList(),
    val newMessage: GetRoomMessagesResponseItem? = null,
    val allNotification: List<NotificationResponse>? = null,
    val selectedNotification: NotificationResponse? = null,
    val newRoom: MessageRoomResponse? = null,
    val roomName: String? = null,
    val isLoading: Boolean = false,
    val chatProfile: ChatProfile? = null,
    val rooms: List<GetRoomResponse>? = null,
    val roomDetail: MessageRoomResponse? = null,
    val allMessages: List<GetRoomMessagesResponseItem>? = null,
    val uiMessages: List<UiMessage>? = null, // combined list of messages and date separator
    )
