/*
 * Opens a file tapped in the media pager through the fragment's onFileClicked handler, together
 * with the fragment's file view model.
 */
package com.example.core.features.inbox.presentation.messages.room_messages

import com.example.core.features.file.presentation.utils.onFileClicked
import com.example.uppapp.core.data.remote.models.files.FileChild

internal class OpenFileOnClick(private val fragment: RoomMessagesFragment) : (FileChild) -> Unit {
    /**
     * A missing type or systemName is passed on as an empty string, so the file still opens.
     */
    override fun invoke(file: FileChild) {
        // Files without an id cannot be opened
        file.id?.let { _ ->
            fragment.onFileClicked(
                file.type?:"",
                file.id,
                file.systemName?:"",
                fragment.fileViewModel,
            )
        }
    }

}
