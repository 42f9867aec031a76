/*
 * Groups several single timeslot generation requests into one nullable list.
 */
package com.example.uppapp.core.data.remote.models.schedule_appointment

data class GenerateTimeslotsRequests(
    val timeSlots: List<GenerateTimeslotsSingleRequest>? = null
)
