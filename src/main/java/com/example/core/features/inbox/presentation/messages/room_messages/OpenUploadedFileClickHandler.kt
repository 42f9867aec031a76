/*
 * Turns a tap on an uploaded file into an onFileClicked call on the message screen. It passes the
 * file's type, its id as a Long, its system name and that fragment's fileViewModel.
 */
package com.example.core.features.inbox.presentation.messages.room_messages

import com.example.core.features.file.presentation.utils.onFileClicked
import com.example.uppapp.core.data.remote.models.files.FileChild

internal class OpenUploadedFileClickHandler(private val fragment: RoomMessagesFragment) : Function1<FileChild, Unit> {
    override fun invoke(it: FileChild) {
        // A file with a null id does nothing; a missing type or system name becomes an empty
        // string.
        it.id?.toLong()?.let { resId ->
            fragment.onFileClicked(it.type.orEmpty(), resId , it.systemName.orEmpty().orEmpty(),fragment.fileViewModel)
        }
    }
}
