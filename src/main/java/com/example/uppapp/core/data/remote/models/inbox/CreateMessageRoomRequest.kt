/*
 * Carries the settings for a new message room; participants is a list of Long values, and unset
 * fields stay null.
 */
package com.example.uppapp.core.data.remote.models.inbox

data class CreateMessageRoomRequest(
    val description: String? = null,
    val displayImage: Int? = null,
    val participants: List<Long>? = null,
    val roomName: String? = null,
    val usersCanReply: Boolean? = null,
    val isGroup: Boolean? = null
)
