/*
 * Adapts a request to load a file by id to the fragment's shared view model, which fetches that
 * file and forwards the result to the given callback.
 */
package com.example.core.features.inbox.presentation.messages.room_messages

import com.example.uppapp.core.data.remote.models.files.FileChild

internal class LoadFileById(private val fragment: RoomMessagesFragment) : (Long, (FileChild) -> Unit) -> Unit {
    override fun invoke(l: Long, fileCallback: (FileChild) -> Unit) {
        fragment.sharedViewModel.getFile(l, ForwardFileCallback(fileCallback))
    }

}
