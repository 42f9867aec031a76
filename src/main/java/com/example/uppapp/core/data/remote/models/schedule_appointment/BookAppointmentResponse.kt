/*
 * Describes a booked appointment as an ApiResponse, and its companion rebuilds one from an
 * AppointmentResponseEntity. Plain fields are copied across unchanged. Doctor, patient,
 * organisation, order and time slot are held on the entity as serialized JSON and are parsed into
 * their typed models with fromJson. All fields are nullable, so a partly filled entity still
 * produces an object.
 */
package com.example.uppapp.core.data.remote.models.schedule_appointment

import com.example.core.core.data.local.models.appointment.AppointmentResponseEntity
import com.example.core.core.data.remote.models.doctor.OrganisationResponse
import com.example.core.core.data.remote.models.schedule_appointment.BookAppointmentOrderResponse
import com.example.core.core.utils.Extensions.fromJson
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

/**
 * Here created, date, start, end and updated are Long values, whereas the booking request sends
 * date, start and end as strings.
 */
data class BookAppointmentResponse(
    val created: Long? = null,
    val date: Long? = null,
    val doctor: User? = null,
    val day: String? = null,
    val end: Long? = null,
    val id: Long? = null,
    val organisation: OrganisationResponse? = null,
    val order: BookAppointmentOrderResponse? = null,
    val patient: User? = null,
    val reason: String? = null,
    val start: Long? = null,
    val status: String? = null,
    val timeSlot: TimeSlot? = null,
    val timeSlotId: String? = null,
    val type: String? = null,
    val updated: Long? = null
): ApiResponse {
    companion object {
        /**
         * Each nested value goes through ?.let, so a null entity field stays null and is never
         * passed to fromJson.
         */
        fun fromAppointmentResponseEntity(appointmentResponseEntity: AppointmentResponseEntity): BookAppointmentResponse{
            // timeSlotId is copied as its own value beside the parsed timeSlot, and the code does
            // not check that the two agree.
            return BookAppointmentResponse(
                created = appointmentResponseEntity.created,
                date = appointmentResponseEntity.date,
                doctor = appointmentResponseEntity.doctor?.let { it.fromJson(User::class.java) },
                day = appointmentResponseEntity.day,
                end = appointmentResponseEntity.end,
                id = appointmentResponseEntity.id,
                organisation = appointmentResponseEntity.organisation?.let { it.fromJson(OrganisationResponse::class.java) },
                patient = appointmentResponseEntity.patient?.let { it.fromJson(User::class.java) },
                order = appointmentResponseEntity.order?.let { it.fromJson(BookAppointmentOrderResponse::class.java) },
                reason = appointmentResponseEntity.reason,
                start = appointmentResponseEntity.start,
                status = appointmentResponseEntity.status,
                timeSlot = appointmentResponseEntity.timeSlot?.let { it.fromJson(TimeSlot::class.java) },
                timeSlotId = appointmentResponseEntity.timeSlotId,
                type = appointmentResponseEntity.type,
                updated = appointmentResponseEntity.updated
            )
        }
    }
}
