/*
 * Pairs a room participant with that participant's user record.
 */
package com.example.uppapp.core.data.remote.models.inbox

import com.example.uppapp.core.data.remote.models.user_profile_auth.User

data class GetRoomParticipantsResponseItem(
    val participant: RoomParticipant,
    val user: User
)
