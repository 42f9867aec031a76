/*
 * Represents a click in the schedule calendar: either an existing slot item or just a time of day.
 */
package app.ixrenor.rekod.doctor.presentation.schedule.utils.ar_calendar

import app.ixrenor.rekod.doctor.domain.model.schedule.DoctorScheduleItemData
import java.time.LocalTime

sealed class TimeOrSlotItemClicked {
    data class ClickedTimeSlot(val slot: DoctorScheduleItemData) : TimeOrSlotItemClicked()
    data class Time(val time: LocalTime) : TimeOrSlotItemClicked()
}
