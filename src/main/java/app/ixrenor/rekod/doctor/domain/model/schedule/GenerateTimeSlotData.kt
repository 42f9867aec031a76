/*
 * Collects the inputs for generating time slots: a date, start and end times, a duration, and
 * exceptions held as string-keyed time maps; every field except the exception list can change in
 * place.
 */
package app.ixrenor.rekod.doctor.domain.model.schedule

import java.time.LocalDate
import java.time.LocalTime

data class GenerateTimeSlotData(
    val generateTimeSlotException: List<Map<String, LocalTime>> = listOf(),
    var generateTimeSlotStartTime: LocalTime? = null,
    var generateTimeSlotEndTime: LocalTime? = null,
    var generateTimeSlotDate: LocalDate? = null,
    var generateSlotsDuration: Int? = null
)
