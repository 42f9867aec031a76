/*
 * One time slot from the remote API; every field is nullable, and the id bundles date, doctor and
 * start.
 */
package com.example.uppapp.core.data.remote.models.schedule_appointment

data class TimeSlot(
  val created: Long? = null,
  val day: String? = null,
  val end: Long? = null,
  val endTime: String? = null,
  val id: TimeSlotId? = null,
  val startTime: String? = null,
  val status: String? = null,
  val updated: Long? = null,
  val zoneOffset: String? = null,
)
