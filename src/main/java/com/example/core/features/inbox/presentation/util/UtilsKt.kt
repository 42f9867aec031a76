/*
 * Finds the other members of a chat room from raw participant JSON or from an already parsed list
 * by dropping entries whose user id equals the given one.
 */
package com.example.core.features.inbox.presentation.util

import com.example.core.core.utils.Extensions.fromJson
import com.example.uppapp.core.data.remote.models.inbox.GetRoomParticipantsResponse
import com.example.uppapp.core.data.remote.models.inbox.RoomParticipant

const val MESSAGE_WORK_MANAGER_USER_ID = "MESSAGE_WORK_MANAGER_USER_ID"
const val CHAT_PROFILE_UPDATED = "CHAT_PROFILE_UPDATED"

fun getOtherParticipants(participant: String, userId: Long): List<RoomParticipant>? {
    val parsedParticipants = participant.fromJson(GetRoomParticipantsResponse::class.java)

    // A null or empty parse result gives null, not an empty list.
    if (!parsedParticipants.isNullOrEmpty())
        return getOtherParticipants(parsedParticipants, userId)
    else return null
}

fun getOtherParticipants(
    participant: GetRoomParticipantsResponse,
    userId: Long
): List<RoomParticipant> {
    val otherParticipants = mutableListOf<RoomParticipant>()
    participant.forEach {
        // Entries with no user id are kept as other participants.
        if (it.userId == null || it.userId != userId) {
            otherParticipants.add(it)
        }
    }
    return otherParticipants
}
