/*
 * Loads a user's chat profile from the repository and returns its result wrapper unchanged.
 */
package com.example.core.features.inbox.domain.viewmodel

import com.example.core.core.data.remote.models.inbox.ChatProfile
import com.example.core.core.utils.SimpleResource

internal suspend fun MessagesViewmodel.fetchChatProfile(userId: Long): SimpleResource<ChatProfile> {
        return repository.getChatProfile(userId)
    }
