/*
 * Sends a message's read status within a room to arSpringApi, ignoring whatever the call returns.
 */
package com.example.uppapp.core.data.remote.models.inbox

import com.example.core.core.data.MainRepositoryImplementation

suspend fun MainRepositoryImplementation.updateMessageToRead(
    roomId: Long,
    messageId: Long,
    request: UpdateMessageToRead
) {
    arSpringApi.updateMessageToRead(
        roomId,
        messageId,
        request
    )
}

/**
 * Holds the read flag together with the user it applies to.
 */
data class UpdateMessageToRead(val didRead: Boolean, val userId: Long)
