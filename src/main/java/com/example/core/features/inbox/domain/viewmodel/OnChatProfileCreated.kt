/*
 * Handles a saved profile by putting it into the UI state and then sending a created event.
 */
package com.example.core.features.inbox.domain.viewmodel

import com.example.core.core.data.remote.models.inbox.ChatProfile
import com.example.core.features.inbox.domain.model.MessageUiEvent
import kotlinx.coroutines.flow.update

internal suspend fun MessagesViewmodel.onChatProfileCreated(chatProfile: ChatProfile?) {
        _messagesUiStates.update {
            it.copy(chatProfile = chatProfile)
        }
        // The event is sent after the state update, so event handlers can already read the new
        // profile from state.
        _messageUiEvent.send(MessageUiEvent.ChatProfileCreatedUiEvent)
    }
