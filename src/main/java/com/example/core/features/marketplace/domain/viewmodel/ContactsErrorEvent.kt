/*
 * Sends the given message as a MarketPlaceUiEvent.Error on the view model's event channel, falling
 * back to the generic text when it is null.
 */
package com.example.core.features.marketplace.domain.viewmodel

import com.example.core.features.marketplace.domain.model.MarketPlaceUiEvent

internal class ContactsErrorEvent(private val model: MarketPlaceViewModel) {
    suspend fun send(s: String?) {
        model._marketPlaceUiEvent.send(
            MarketPlaceUiEvent.Error(s ?: "An error occurred")
        )
    }
}
