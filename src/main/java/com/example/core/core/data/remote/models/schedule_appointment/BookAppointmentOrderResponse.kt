/*
 * Response model in which every field is nullable and defaults to null, so an instance can be
 * built with any subset of its properties.
 */
package com.example.core.core.data.remote.models.schedule_appointment

data class BookAppointmentOrderResponse(
    val appliedDiscounts: List<Any?>? = null,
    val billingId: Long? = null,
    val created: Long? = null,
    val grossAmount: Int? = null,
    val id: Long? = null,
    val itemCode: String? = null,
    val orderedBy: Long? = null,
    val orderedFrom: Long? = null,
    val orgId: Long? = null,
    val providedBy: Long? = null,
    val serviceItemPriceId: Long? = null,
    val serviceOfferId: Long? = null,
    val status: String? = null,
    val totalAmount: Int? = null,
    val totalDiscount: Int? = null,
    val updated: Long? = null
)
