/*
 * Shows the error text it receives as a long error-style snack bar on the room's root view.
 */
package com.example.core.features.inbox.presentation.messages.room_messages

import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.showLongSnackBar

internal class ShowErrorSnackBar(private val fragment: RoomMessagesFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        // activity is null when the fragment is not attached, and in that case the message is
        // dropped without being shown.
        fragment.activity?.let { activity ->
            activity.showLongSnackBar(
                fragment.roomMessageBinding.root,
                it,
                SnackBarType.ERROR
            )
        }
    }

}
