/*
 * One-off schedule screen events: slots generated, slots created, or an error carrying its
 * message.
 */
package app.ixrenor.rekod.doctor.domain.model.schedule

sealed class DoctorScheduleUiEvent{
    object TimeSlotsGenerated: DoctorScheduleUiEvent()
    object TimeSlotsCreated: DoctorScheduleUiEvent()
    data class Error(val message: String): DoctorScheduleUiEvent()
}
