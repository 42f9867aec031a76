/*
 * Composite slot key; unlike TimeSlot's fields, date, doctorId and start are non-null and
 * required.
 */
package com.example.uppapp.core.data.remote.models.schedule_appointment

data class TimeSlotId(
  val date: Long,
  val doctorId: Long,
  val start: Long,
)
