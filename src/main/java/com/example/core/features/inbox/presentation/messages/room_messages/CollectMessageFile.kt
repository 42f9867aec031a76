/*
 * Appends each file it receives to a list owned by the caller, so several callbacks can fill one
 * list.
 */
package com.example.core.features.inbox.presentation.messages.room_messages

import com.example.uppapp.core.data.remote.models.files.FileChild

internal class CollectMessageFile(
    private val allMessageFiles: MutableList<FileChild>,
) : (FileChild) -> Unit {
    override fun invoke(it: FileChild) {
        allMessageFiles += it
    }

}
