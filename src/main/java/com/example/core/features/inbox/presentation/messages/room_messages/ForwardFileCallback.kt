/*
 * Wraps a file callback in a named class that passes each received file on to it unchanged.
 */
package com.example.core.features.inbox.presentation.messages.room_messages

import com.example.uppapp.core.data.remote.models.files.FileChild

internal class ForwardFileCallback(private val fileCallback: (FileChild) -> Unit) : (FileChild) -> Unit {
    override fun invoke(it: FileChild) {
        fileCallback(it)
    }
}
