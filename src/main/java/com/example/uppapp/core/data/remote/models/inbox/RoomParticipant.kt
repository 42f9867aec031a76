/*
 * Describes one member of a message room: the user id, an optional ChatProfile, the room itself,
 * an admin flag, a state string and timestamps.
 */
package com.example.uppapp.core.data.remote.models.inbox

import com.example.core.core.data.remote.models.inbox.ChatProfile
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

/**
 * Every property defaults to null, so an instance can be built with any subset of values.
 */
data class RoomParticipant(
    val created: Long? = null,
    val id: Long? = null,
    val isAdmin: Boolean? = null,
    val room: MessageRoomResponse? = null,
    val state: String? = null,
    val updated: Long? = null,
    val userId: Long? = null,
    val participantProfile: ChatProfile? = null
) : ApiResponse
