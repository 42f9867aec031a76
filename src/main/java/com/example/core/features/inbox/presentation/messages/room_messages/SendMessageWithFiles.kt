/*
 * Sends the typed text and a list of file ids through the fragment's bound service, then clears
 * the queued uploads and the input field.
 */
package com.example.core.features.inbox.presentation.messages.room_messages

import com.example.core.core.utils.Extensions.log

internal class SendMessageWithFiles(private val fragment: RoomMessagesFragment) : (List<Long>) -> Unit {
    override fun invoke(files: List<Long>) {
        fragment.log("files are $files")
        // When the service is unbound or userId is null, nothing is sent or cleared, so the typed
        // text and queued files remain.
        if (fragment.mServiceBound && fragment.userId != null) {

            fragment.mService.sendMessage(
                fragment.roomMessageBinding.newMessageEt.text.toString(),
                fragment.userId!!,
                fragment.roomMessagesFragmentArgs.roomId,
                files
            )
            // Clearing happens only after the send call, so the text passed to the service is read
            // before the field is emptied.
            fragment.bulkUploadHelperViewmodel.clearAllFiles()
            fragment.roomMessageBinding.newMessageEt.setText("")
        }
    }
}
