/*
 * Relays message lists into a resource flow, dropping any list equal to the last one relayed,
 * which is held in a shared reference.
 */
package com.example.uppapp.core.data.remote.models.inbox

import com.example.core.core.data.local.models.messages.MessageEntity
import com.example.core.core.utils.SimpleResource
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class MessagesPagingCollector(
    private val messages: Ref.ObjectRef<List<MessageEntity>>,
    private val collector: FlowCollector<SimpleResource<List<MessageEntity>>>
) : FlowCollector<List<MessageEntity>> {
    override suspend fun emit(value: List<MessageEntity>) {
        if (value != messages.element) {
            collector.emit(SimpleResource.Success(value))
            // The list is recorded only after the downstream emit has returned.
            messages.element = value
        }
    }
}
