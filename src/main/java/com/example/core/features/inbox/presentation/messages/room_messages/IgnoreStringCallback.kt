/*
 * A single shared string callback that discards every value passed to it.
 */
package com.example.core.features.inbox.presentation.messages.room_messages

internal object IgnoreStringCallback : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
