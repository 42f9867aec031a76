/*
 * Stores an appointment in flat form for paging and builds one from a booking response. Plain
 * fields are copied as they are, while doctor, organisation, patient, timeSlot and order become
 * JSON strings. The patient's id is also copied into its own patientId field.
 */
package com.example.core.core.data.local.models.appointment

import com.example.core.core.data.local.models.BasePagingEntity
import com.example.core.core.utils.Extensions.toJson
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse

/**
 * Only id is required and non-null, since it overrides the BasePagingEntity member; every other
 * field defaults to null.
 */
data class AppointmentResponseEntity(
    override val id: Long,
    val patientId: Long? = null,
    val created: Long? = null,
    val date: Long? = null,
    val doctor: String? = null,
    val day: String? = null,
    val end: Long? = null,
    val organisation: String? = null,
    val patient: String? = null,
    val reason: String? = null,
    val start: Long? = null,
    val status: String? = null,
    val timeSlot: String? = null,
    val order: String? = null,
    val timeSlotId: String? = null,
    val type: String? = null,
    val updated: Long? = null
) : BasePagingEntity {
    companion object{
        // Nested objects are stored as JSON strings.
        fun fromBookAppointmentResponse(bookAppointmentResponse: BookAppointmentResponse): AppointmentResponseEntity{
            // A null response id becomes 0L, so all responses without an id map to id 0. patient
            // and patientId share the same null check: a response with a null patient gives null
            // for both.
            return AppointmentResponseEntity(
                id = bookAppointmentResponse.id?:0L,
                created = bookAppointmentResponse.created,
                date = bookAppointmentResponse.date,
                doctor = bookAppointmentResponse.doctor?.toJson(),
                day = bookAppointmentResponse.day,
                end = bookAppointmentResponse.end,
                organisation = bookAppointmentResponse.organisation?.toJson(),
                patient = bookAppointmentResponse.patient?.toJson(),
                patientId = bookAppointmentResponse.patient?.id,
                reason = bookAppointmentResponse.reason,
                start = bookAppointmentResponse.start,
                status = bookAppointmentResponse.status,
                timeSlot = bookAppointmentResponse.timeSlot?.toJson(),
                order = bookAppointmentResponse.order?.toJson(),
                timeSlotId = bookAppointmentResponse.timeSlotId,
                type = bookAppointmentResponse.type,
                updated = bookAppointmentResponse.updated,
            )
        }
    }
}
