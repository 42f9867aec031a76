package com.example.core.features.hospital_visit.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.features.hospital_visit.domain.model.AppointmentUiData
import com.example.core.features.hospital_visit.domain.model.ScheduleUiEvent
import com.example.core.features.hospital_visit.domain.model.ScheduleUiState
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentRequest
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse
import com.example.uppapp.core.data.remote.models.schedule_appointment.TimeSlot
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Loads, reschedules and cancels a booked appointment, and inserts separators
 * into the appointment paging list.
 */
class AppointmentViewModel(val repository: MainRepository) : ViewModel() {

    var accessToken: String = ""
    var selectedTimeSlots: TimeSlot? = null

    private val _scheduleUiState = MutableStateFlow(ScheduleUiState())
    val scheduleUiState: StateFlow<ScheduleUiState> = _scheduleUiState.asStateFlow()
    /**
     * A default Channel is rendezvous: send suspends until a collector receives the response.
     */
    private val _updateAppointmentEvent = Channel<BookAppointmentResponse>()
    /**
     * With no replay, an error emitted while nothing collects is dropped.
     */
    private val _scheduleAppointmentUiEvent = MutableSharedFlow<ScheduleUiEvent>()
    private val _rescheduleAppointmentEvent = Channel<BookAppointmentResponse>()

    fun PagingData<AppointmentUiData.AppointmentData>.insetSep(): PagingData<AppointmentUiData>{
        return insertSeparators { _: AppointmentUiData.AppointmentData?, _: AppointmentUiData.AppointmentData? ->
            null
        }
    }

    /**
     * Requires selectedAppointId to be set first, because the !! reads it. A null error message
     * becomes "An error occurred".
     */
    fun getAppointment(){
        // Clear the previously loaded appointment before fetching the selected one
        _scheduleUiState.value = scheduleUiState.value.copy(
            getAppointmentResponse = null
        )

        // The id is read inside the lambda, so it takes whatever value selectedAppointId holds
        // when getResult runs the call.
        getResult(
            get = { repository.getAppointmentById(
                accessToken = accessToken,
                id = scheduleUiState.value.selectedAppointId!!
            )},
            success = {
                _scheduleUiState.value = scheduleUiState.value.copy(
                    getAppointmentResponse = it
                )
            },
            error = {
                _scheduleAppointmentUiEvent.emit(
                    ScheduleUiEvent.ErrorScheduleUiEvent(it ?: "An error occurred")
                )
            }
        )
    }

    fun rescheduleAppointment(){
        val sendRescheduleRequest = BookAppointmentRequest(
            timeSlotId = selectedTimeSlots?.id
        )
        // On success the selected slot is cleared, so a later reschedule cannot resend the old
        // slot id. If no slot is chosen, timeSlotId is sent as null.
        getResult(
            get = { repository.updateAppointments(
                accessToken = accessToken,
                id = scheduleUiState.value.selectedAppointId!!,
                bookAppointmentRequest = sendRescheduleRequest)
            },
            success = {
                selectedTimeSlots = null
                _rescheduleAppointmentEvent.send(it)
            },
            error = {
                _scheduleAppointmentUiEvent.emit(
                    ScheduleUiEvent.ErrorScheduleUiEvent(it ?: "An error occurred")
                )
            }
        )
    }

    /**
     * Cancelling uses the same update endpoint as rescheduling but sets only the status. Its
     * result goes to _updateAppointmentEvent rather than the reschedule channel, which lets
     * collectors tell the two apart.
     */
    fun cancelAppointment(){
        val sendRescheduleRequest = BookAppointmentRequest(
            appointStatus = "CANCELED"
        )
        getResult(
            get = { repository.updateAppointments(
                accessToken = accessToken,
                id = scheduleUiState.value.selectedAppointId!!,
                bookAppointmentRequest = sendRescheduleRequest)
            },
            success = {
                _updateAppointmentEvent.send(it)
            },
            error = {
                _scheduleAppointmentUiEvent.emit(
                    ScheduleUiEvent.ErrorScheduleUiEvent(it ?: "An error occurred")
                )
            }
        )
    }
}
