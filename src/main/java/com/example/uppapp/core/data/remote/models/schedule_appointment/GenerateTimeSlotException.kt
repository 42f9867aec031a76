package com.example.uppapp.core.data.remote.models.schedule_appointment

/**
 * A time span left out of the generated slots, as its start and end times ("09:00").
 */
data class GenerateTimeSlotException(
    val start: String? = null,
    val end: String? = null,
)
