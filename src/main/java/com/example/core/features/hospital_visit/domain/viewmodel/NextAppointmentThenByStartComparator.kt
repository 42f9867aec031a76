/*
 * Adds a tiebreak to another comparator: when the given comparator reports a tie, appointments are
 * then ordered by their start value.
 */
package com.example.core.features.hospital_visit.domain.viewmodel

import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse

import java.util.Comparator

import kotlin.comparisons.compareValues

class NextAppointmentThenByStartComparator<T> constructor
(private val previous: Comparator<T>) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val result = previous.compare(o1, o2)
        // The casts run only on ties, so the given comparator alone decides every other pair; null
        // starts sort first.
        return if (result == 0) {
            (o1 as BookAppointmentResponse)
            (o2 as BookAppointmentResponse)
            compareValues(o1.start, o2.start)
        } else result
    }
}
