package com.example.uppapp.core.data.remote.models.inbox

import com.example.core.core.data.MainRepositoryImplementation
import com.example.uppapp.core.data.remote.models.inbox.UpdateMessageToRead

suspend fun MainRepositoryImplementation.updateMessageToRead(
    roomId: Long,
    messageId: Long,
    request: UpdateMessageToRead
) {
    // The server's reply is ignored; nothing is returned to the caller.
    arSpringApi.updateMessageToRead(
        roomId,
        messageId,
        request
    )
}
