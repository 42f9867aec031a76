/*
 * Sends a marketplace error event for an address failure, using a generic default text when the
 * message is null.
 */
package com.example.core.features.marketplace.domain.viewmodel

import com.example.core.features.marketplace.domain.model.MarketPlaceUiEvent

internal suspend fun MarketPlaceViewModel.emitAddressError(message: String?) =
    _marketPlaceUiEvent.send(MarketPlaceUiEvent.Error(message = message ?: "An error occurred"))
