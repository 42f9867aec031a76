/*
 * Its invoke takes a FlowCollector of UiRoom and completes at once, leaving the collector
 * untouched.
 */
package com.example.core.features.inbox.domain.viewmodel

import com.example.core.features.inbox.domain.model.UiRoom

import kotlinx.coroutines.flow.FlowCollector

private class RoomNameCollector {
    suspend operator fun invoke(
        flowCollector: FlowCollector<UiRoom>,
    ) {
        // Nothing is emitted.
    }
}
