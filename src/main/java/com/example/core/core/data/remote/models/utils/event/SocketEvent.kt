/*
 * Generic envelope whose payload is bounded to SocketEventPayload subtypes, plus event type and
 * sender.
 */
package com.example.core.core.data.remote.models.utils.event

data class SocketEvent<T : SocketEventPayload>(
    val eventType: String? = null,
    val payload: T? = null,
    val senderUserId: Long? = null
)
