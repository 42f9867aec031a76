/*
 * Asks the view model to create a room with two participants: the given user's id, then the stored
 * user id.
 */
package com.example.core.features.inbox.domain.viewmodel

import com.example.uppapp.core.data.remote.models.user_profile_auth.User

internal class ConvoRoomCreator(
    private val viewmodel: MessagesViewmodel,
    private val userId: Long
) {
    suspend operator fun invoke(
        convoUser: User,
        isLoading: Boolean?
    ) {
        // convoUser.id must not be null, or !! throws before createRoom runs.
        viewmodel.createRoom(
            userId = userId,
            participants = listOf(convoUser.id!!, userId)
        )
    }
}
