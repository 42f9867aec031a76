package com.example.core.features.inbox.domain.viewmodel

import com.example.uppapp.core.data.remote.models.inbox.MessageRoomResponse

// Failures while creating a room are ignored.
internal suspend fun MessagesViewmodel.onRoomCreated(code: Int?, message: String?, data: MessageRoomResponse?, success: Boolean?) {
    }
