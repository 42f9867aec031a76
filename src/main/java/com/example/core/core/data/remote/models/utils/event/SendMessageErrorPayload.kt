/*
 * Error payload holding message strings and a nested SocketEvent, both nullable.
 */
package com.example.core.core.data.remote.models.utils.event

data class SendMessageErrorPayload(
    val messages: List<String>? = null,
    val reveivedPayload: SocketEvent<SocketEventPayload>? = null
) : SocketEventPayload()
