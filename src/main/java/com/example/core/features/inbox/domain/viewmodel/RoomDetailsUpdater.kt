/*
 * Supplies a callable that takes a stored room entity, logs it, and publishes it to UI state as
 * the room detail.
 */
package com.example.core.features.inbox.domain.viewmodel

import com.example.core.core.data.local.models.messages.RoomEntity
import com.example.core.core.utils.Extensions.log
import com.example.uppapp.core.data.remote.models.inbox.MessageRoomResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class RoomDetailsUpdater(private val scope: CoroutineScope, private val viewmodel: MessagesViewmodel
) : (RoomEntity) -> Unit {
    override fun invoke(room: RoomEntity) {
        with(viewmodel) {
            scope.log("room info from the vm $room")
            // update retries its compare-and-set, so concurrent changes to other state fields
            // survive; only roomDetail is replaced.
            _messagesUiStates.update { state ->
                state.copy(
                    roomDetail = MessageRoomResponse.fromRoomEntity(room),
                )
            }
        }
    }
}
