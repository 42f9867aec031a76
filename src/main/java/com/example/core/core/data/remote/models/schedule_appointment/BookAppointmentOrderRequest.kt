/*
 * Request body pairing a price id with a service id, both nullable and null by default.
 */
package com.example.core.core.data.remote.models.schedule_appointment

data class BookAppointmentOrderRequest(
    val priceId: Long? = null,
    val serviceId: Long? = null
)
