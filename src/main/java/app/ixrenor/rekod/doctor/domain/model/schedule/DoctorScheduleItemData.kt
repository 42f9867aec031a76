/*
 * Puts booked appointments and open time slots under one sealed type, so a single schedule list
 * can hold both and read each entry's start time.
 */
package app.ixrenor.rekod.doctor.domain.model.schedule

import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse
import com.example.uppapp.core.data.remote.models.schedule_appointment.TimeSlot

sealed class DoctorScheduleItemData(val startTime: Long?) {
    data class ScheduleAppointment(
        val appointment: BookAppointmentResponse
    ): DoctorScheduleItemData(appointment.start)

    /**
     * A slot without an id gets a null start time.
     */
    data class ScheduleTimeSlot(
        val timeSlot: TimeSlot
    ): DoctorScheduleItemData(timeSlot.id?.start)
}
