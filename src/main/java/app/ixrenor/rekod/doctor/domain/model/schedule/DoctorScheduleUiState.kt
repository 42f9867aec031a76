/*
 * Holds the schedule screen's state, where doctorsTimeSlots mixes appointments and slots; every
 * list and selection starts null until set, and isLoading starts false.
 */
package app.ixrenor.rekod.doctor.domain.model.schedule

import com.example.uppapp.core.data.remote.models.schedule_appointment.TimeSlot
import java.time.LocalDate

data class DoctorScheduleUiState(
    val doctorsTimeSlots: List<DoctorScheduleItemData>? = null,
    val generatedTimeSlots: List<TimeSlot>? = null,
    val createdTimeSlots: List<TimeSlot>? = null,
    val selectedTimeSlot: TimeSlot? = null,
    val selectedDate: LocalDate? = null,
    val isLoading: Boolean = false
)
