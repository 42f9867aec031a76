/*
 * Wraps every room list from upstream in a success resource and passes it on, with no filtering,
 * deduplication or error case.
 */
package com.example.uppapp.core.data.remote.models.inbox

import com.example.core.core.data.local.models.messages.GetRoomResponse
import com.example.core.core.utils.SimpleResource
import kotlinx.coroutines.flow.FlowCollector

internal class RoomsPagingCollector(
    private val collector: FlowCollector<SimpleResource<List<GetRoomResponse>>>,
) : FlowCollector<List<GetRoomResponse>> {
    override suspend fun emit(value: List<GetRoomResponse>) {
        collector.emit(SimpleResource.Success(value))
    }
}
