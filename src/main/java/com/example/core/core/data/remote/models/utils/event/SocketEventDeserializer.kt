/*
 * Gson deserializer that turns a socket event JSON object into a SocketEvent. It reads the
 * eventType string to choose which payload class the nested payload object is decoded into. An
 * unrecognised type throws IllegalArgumentException.
 */
package com.example.core.core.data.remote.models.utils.event

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class SocketEventDeserializer : JsonDeserializer<SocketEvent<*>> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): SocketEvent<*> {
        val jsonObj = json.asJsonObject

        // If the eventType field is missing, this is null, which falls to the else branch and
        // throws "Unknown eventType: null".
        val eventType = jsonObj.get("eventType")?.asString

        // Choose the correct payload class
        val payloadType = when (eventType) {
            "RECEIPT" -> TypeToken.get(ReadReceiptPayload::class.java).type
            "MESSAGE_NEW" -> TypeToken.get(ChatMessagePayload::class.java).type
            "ERROR" -> TypeToken.get(SendMessageErrorPayload::class.java).type
            else -> throw IllegalArgumentException("Unknown eventType: $eventType")
        }

        val payloadElement = jsonObj.get("payload")
        // Decoding goes back through the Gson context, so any adapters registered on it also apply
        // to the chosen payload class.
        val payload: SocketEventPayload = context.deserialize(payloadElement, payloadType)
        val senderUserId = jsonObj.get("senderUserId")?.asLong

        return SocketEvent(eventType, payload, senderUserId)
    }
}
