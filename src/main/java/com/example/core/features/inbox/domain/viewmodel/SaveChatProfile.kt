/*
 * Builds a new chat profile from the form values, saves it through the repository and returns the
 * repository's result.
 */
package com.example.core.features.inbox.domain.viewmodel

import com.example.core.core.data.remote.models.inbox.ChatProfile
import com.example.core.core.utils.SimpleResource

internal suspend fun MessagesViewmodel.saveChatProfile(
    name: String?,
    displayPhoto: Long?,
    userId: Long
): SimpleResource<ChatProfile> {
    // Only name, photo and user ID are set, and the other three constructor arguments are null.
    val profile = ChatProfile(
        null, name, displayPhoto, null, null, userId
    )
    return repository.saveChatProfile(profile)
}
