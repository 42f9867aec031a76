package com.example.core.features.inbox.domain.viewmodel

import com.example.core.core.utils.getResultAsync
import com.example.core.features.inbox.domain.model.MessageUiEvent

internal suspend fun MessagesViewmodel.createChatProfile(name: String, displayPhoto: Long?, userId: Long) {
        // Rejects any doubled underscore or period and any whitespace, and needs a letter followed
        // by 1 to 19 more characters at the start: "ab" passes, "a" fails.
        val namePattern = "^(?!.*(__|\\.\\.)|.*[\\s])[a-zA-Z].{1,19}$"

        if (!Regex(namePattern).matches(name)) {
            _messageUiEvent.send(
                MessageUiEvent.ErrorNoMessagesMessageUiEvent(
                    "Display name is invalid. It must start with a letter, be between 2 and 20 characters, not contain two underscores or periods in a row, and cannot have spaces."
                )
            )
            // An invalid name only sends the error event and never reaches the repository.
            return
        }

        getResultAsync(
            repoCall = {
                saveChatProfile(name, displayPhoto, userId)
            },
            onSuccess = { data, success ->
                onChatProfileCreated(data)
            },
            onError = { code, message, data, error ->
                onChatProfileError(message)
            }
        )
    }
