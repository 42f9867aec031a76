/*
 * Request fields for generating time slots for one date; every field is nullable and defaults to
 * null.
 */
package com.example.uppapp.core.data.remote.models.schedule_appointment

data class GenerateTimeslotsSingleRequest(
  val date: String? = null,
  val excluded: List<GenerateTimeSlotException>? = null,
  val startTime: String? = null,
  val duration: Int? = null,
  val endTime: String? = null,
  val startUtc: String? = null,
)
