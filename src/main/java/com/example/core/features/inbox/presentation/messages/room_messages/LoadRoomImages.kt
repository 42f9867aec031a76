/*
 * Loads the fetched file's systemName as an image into both the room user's profile image and the
 * send-message button, so one fetch updates both views.
 */
package com.example.core.features.inbox.presentation.messages.room_messages

import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.utils.Extensions.loadImage

internal class LoadRoomImages(private val fragment: RoomMessagesFragment) : (FileChild) -> Unit {
    override fun invoke(it: FileChild) {
        fragment.roomMessageBinding.mssgRoomUserProfileImg.loadImage(
            it.systemName,
        )
        fragment.roomMessageBinding.sendMessageFab.loadImage(
            it.systemName,
        )
    }
}
