/*
 * Carries the fields for booking an appointment: doctor, patient, organisation, slot, times,
 * reason, status and an optional order. Every field defaults to null, so callers set only the
 * values they have.
 */
package com.example.uppapp.core.data.remote.models.schedule_appointment

import com.example.core.core.data.remote.models.schedule_appointment.BookAppointmentOrderRequest

data class BookAppointmentRequest(
    val date: String? = null,
    val doctorUserId: Long? = null,
    val end: String? = null,
    val organisationId: Long? = null,
    val patientUserId: Long? = null,
    val slotId: TimeSlotId? = null,
    val reason: String? = null,
    val start: String? = null,
    val status: String? = null,
    val type: String? = null,
    val deleted: Boolean? = null,
    val order: BookAppointmentOrderRequest? = null
)
