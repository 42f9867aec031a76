/*
 * Exposes the fragment's getMessages call as a callback that takes no arguments.
 */
package com.example.core.features.inbox.presentation.messages.room_messages

internal class GetMessagesAction(private val fragment: RoomMessagesFragment) : () -> Unit {
    override fun invoke() {
        fragment.getMessages()
    }
}
