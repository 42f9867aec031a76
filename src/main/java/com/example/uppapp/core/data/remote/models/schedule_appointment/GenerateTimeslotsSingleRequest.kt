package com.example.uppapp.core.data.remote.models.schedule_appointment

/**
 * Every field is nullable with a null default, so callers may omit any of them.
 */
data class GenerateTimeslotsSingleRequest(
  val day: String? = null,
  val exceptions: List<GenerateTimeSlotException>? = null,
  val from: String? = null,
  val spanInMinutes: Int? = null,
  val to: String? = null,
  val zone: String? = null,
)
