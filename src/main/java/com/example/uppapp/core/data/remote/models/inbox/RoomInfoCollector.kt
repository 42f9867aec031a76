/*
 * Turns each emitted list of rooms into a single-room resource: the first room as a success, or an
 * error when the list is empty.
 */
package com.example.uppapp.core.data.remote.models.inbox

import com.example.core.core.data.local.models.messages.RoomEntity
import com.example.core.core.utils.SimpleResource
import kotlinx.coroutines.flow.FlowCollector

internal class RoomInfoCollector(
    private val collector: FlowCollector<SimpleResource<RoomEntity>>
) : FlowCollector<List<RoomEntity>> {
    override suspend fun emit(value: List<RoomEntity>) {
        if (value.isEmpty()) {
            collector.emit(SimpleResource.Error("Room not found"))
            return
        }
        // Any rooms after the first are ignored.
        collector.emit(SimpleResource.Success(value.first()))
    }
}
