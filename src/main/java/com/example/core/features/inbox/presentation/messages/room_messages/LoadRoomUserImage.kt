/*
 * Loads the fetched file's systemName into only the room user's profile image, leaving the
 * send-message button unchanged.
 */
package com.example.core.features.inbox.presentation.messages.room_messages

import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.utils.Extensions.loadImage

internal class LoadRoomUserImage(private val fragment: RoomMessagesFragment) : (FileChild) -> Unit {
    override fun invoke(it: FileChild) {
        fragment.roomMessageBinding.mssgRoomUserProfileImg.loadImage(
            it.systemName,
        )

    }
}
