/*
 * Sealed, so a when over these events must handle all three cases. The two outcomes are
 * singletons, and only Error carries data.
 */
package com.example.core.features.marketplace.domain.model

/**
 * One-off results of the marketplace screens: a booking or a reschedule went through, or a call
 * failed with the given text.
 */
sealed class MarketPlaceUiEvent {
    object AppointmentBooked : MarketPlaceUiEvent()
    object AppointmentRescheduled : MarketPlaceUiEvent()
    data class Error(val message: String) : MarketPlaceUiEvent()
}
