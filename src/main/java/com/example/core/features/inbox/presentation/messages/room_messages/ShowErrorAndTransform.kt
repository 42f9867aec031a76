/*
 * Handles an error message by showing it in a long error snackbar on the room message layout, then
 * calls startViewTransform on the send progress and send button views.
 */
package com.example.core.features.inbox.presentation.messages.room_messages

import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.Extensions.startViewTransform

internal class ShowErrorAndTransform(private val fragment: RoomMessagesFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // With a null activity, as when the fragment is detached, the snackbar is skipped.
        fragment.activity?.let { activity ->
            activity.showLongSnackBar(fragment.roomMessageBinding.root, it, SnackBarType.ERROR)
        }
        // Runs whether or not the snackbar was shown.
        startViewTransform(fragment.roomMessageBinding.sendMessageProgress, fragment.roomMessageBinding.sendMessageFab)
    }
}
