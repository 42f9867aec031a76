/*
 * Picks display strings for a booked appointment from a BookAppointmentResponse, falling back step
 * by step when fields are null and ending with an empty string.
 */
package com.example.core.features.appointment.utils

import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse
import com.example.uppapp.core.utils.Extensions.applyOffsetAndGetTimeAtLocalZone
import com.example.uppapp.core.utils.Extensions.getFormattedTime
import com.example.uppapp.core.utils.Extensions.getTimeAtLocalZone
import com.example.uppapp.core.utils.Extensions.toLocalTime

fun getAppointmentProvider(appointment: BookAppointmentResponse): String{
   return when{
        // A full name needs both first and last name, so a doctor with only one of them falls
        // through to the organisation name.
        appointment.doctor?.firstName != null && appointment.doctor.lastName != null -> "${appointment.doctor.firstName} ${appointment.doctor.lastName}"
        appointment.organisation?.name != null -> appointment.organisation.name
        else -> ""
    }
}

fun getFormatedAppointmentTime(appointment: BookAppointmentResponse): String{
    // A timeSlot start time wins and expects zoneOffset to be set whenever startTime is; otherwise
    // the top-level start is converted and formatted, and when both are missing the result is
    // empty.
    return appointment.timeSlot?.startTime?.let {
        it.applyOffsetAndGetTimeAtLocalZone(
            appointment.timeSlot.zoneOffset!!
        ) }
        ?: appointment.start?.toLocalTime()?.getTimeAtLocalZone()?.getFormattedTime()
        ?: ""
}
