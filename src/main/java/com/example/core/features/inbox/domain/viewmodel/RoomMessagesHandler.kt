/*
 * Passes a resource's message list to the view model's addMessages, together with the stored user
 * id.
 */
package com.example.core.features.inbox.domain.viewmodel

import com.example.core.core.data.local.models.messages.MessageEntity
import com.example.core.core.utils.SimpleResource

internal class RoomMessagesHandler(
    private val viewmodel: MessagesViewmodel,
    private val userId: Long
) {
    fun invoke(resource: SimpleResource<List<MessageEntity>>) {
        // Null or empty data returns early, so addMessages is never called with nothing to add.
        if (resource.data.isNullOrEmpty()) {
            return
        }
        viewmodel.addMessages(resource.data, userId)
    }
}
