/*
 * Parses a raw socket text into a SocketEvent, using Gson with SocketEventDeserializer registered
 * for that type.
 */
package com.example.core.features.inbox.service

import com.example.core.core.data.remote.models.utils.event.SocketEvent
import com.example.core.core.data.remote.models.utils.event.SocketEventDeserializer
import com.google.gson.GsonBuilder

fun getSocketEvent(text: String): SocketEvent<*> {
    // A new Gson instance is built on every call, and the registered adapter controls how
    // SocketEvent is read.
    val gson = GsonBuilder()
        .registerTypeAdapter(
            SocketEvent::class.java,
            SocketEventDeserializer()
        )
        .create()

    return gson.fromJson(
        text,
        SocketEvent::class.java
    )
}
