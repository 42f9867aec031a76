/*
 * Enumerates two booking modes: scheduling a new appointment or rescheduling one.
 */
package com.example.core.features.profile.utils

enum class DoctorScheduleBookingType {
    SCHEDULING_APPOINTMENT,
    RESCHEDULING_APPOINTMENT
}
