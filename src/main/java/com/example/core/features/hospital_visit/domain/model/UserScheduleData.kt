/*
 * Pairs an untyped appointment list with an optional next booking; both default to null.
 */
package com.example.core.features.hospital_visit.domain.model

import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse

data class UserScheduleData(
    val allAppointments: List<Any>? = null,
    val nextAppointment: BookAppointmentResponse? = null
)
