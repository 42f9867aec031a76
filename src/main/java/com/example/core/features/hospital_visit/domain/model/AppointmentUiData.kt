/*
 * Rows of an appointment list, each either a date separator label or a booked appointment, so one
 * list can interleave headers and entries.
 */
package com.example.core.features.hospital_visit.domain.model

import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse

sealed class AppointmentUiData {

    data class DateSeparator(val date: String): AppointmentUiData()
    data class AppointmentData(val data: BookAppointmentResponse): AppointmentUiData()
}
