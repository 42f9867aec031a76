package com.example.core.core.data.remote.models.inbox

//sendModel
data class SendMessageRoomRequest(
    val message: String? = null,
    val attachments: List<Long>? = null
)
