/*
 * Orders appointments by ascending date; each argument is cast to BookAppointmentResponse, so
 * other element types throw ClassCastException.
 */
package com.example.core.features.hospital_visit.domain.viewmodel

import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse

import java.util.Comparator

import kotlin.comparisons.compareValues

class NextAppointmentDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        (o1 as BookAppointmentResponse)
        (o2 as BookAppointmentResponse)
        // Null dates sort first.
        return compareValues(o1.date, o2.date)
    }
}
