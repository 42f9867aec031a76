/*
 * Writes a chat profile, possibly null, into the messages UI state and keeps the other fields as
 * they were.
 */
package com.example.core.features.inbox.domain.viewmodel

import com.example.core.core.data.remote.models.inbox.ChatProfile
import kotlinx.coroutines.flow.update

internal fun MessagesViewmodel.applyChatProfile(chatProfile: ChatProfile?) {
        _messagesUiStates.update {
            it.copy(chatProfile = chatProfile)
        }
    }
