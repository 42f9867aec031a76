/*
 * Turns a FileChild into a FileToUpload entry and adds it to the fragment's bulk upload view
 * model, so it can serve wherever a (FileChild) -> Unit callback is expected.
 */
package com.example.core.features.inbox.presentation.messages.room_messages

import com.example.core.features.file.util.bulk_upload.domain.models.FileToUpload
import com.example.uppapp.core.data.remote.models.files.FileChild

/**
 * Queues the file for bulk upload, not yet uploading, with its name.
 */
internal class AddFileToUpload(private val fragment: RoomMessagesFragment) : (FileChild) -> Unit {
    override fun invoke(it: FileChild) {
        // fileId is the FileChild id passed through unchanged, and type is copied as is.
        fragment.bulkUploadHelperViewmodel.addFile(
            FileToUpload(
                name = it.name,
                type = it.type,
                toUpload = false,
                fileId = it.id
            )
        )
    }
}
