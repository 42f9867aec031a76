package com.example.core.features.hospital_visit.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.log
import com.example.core.features.hospital_visit.domain.model.ScheduleUiEvent
import com.example.core.features.hospital_visit.domain.model.ScheduleUiState
import com.example.core.features.hospital_visit.domain.model.UserScheduleData
import com.example.core.features.hospital_visit.domain.use_case.GetUserScheduleUseCase
import com.example.uppapp.core.data.remote.models.hospital_visit.GetHospitalVisitOverViewResponse
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse
import com.example.uppapp.core.utils.Extensions.defaultZoneId
import com.example.uppapp.core.utils.Extensions.toLong
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AppointmentViewModel(
    private val repository: MainRepository,
    private val getUserScheduleUseCase: GetUserScheduleUseCase
) : ViewModel() {


    private var accessToken:String? = null

    private val _scheduleUiState = MutableStateFlow(ScheduleUiState())

    /**
     * With no replay or buffer, events emitted while nothing collects are lost, and emit suspends
     * until every current collector has taken the event.
     */
    private val _scheduleAppointmentUiEvent = MutableSharedFlow<ScheduleUiEvent>()

    fun getAllBookedAppointments(
        userId: Long,
        queryType: GetUserScheduleUseCase.UserScheduleQueryType
    ) = getResult(
        onMakeRequest = {
            getGetUserScheduleUseCase().invoke(
                token = getAccessToken(),
                userId = userId,
                queryType = queryType)
        },
        onRequestData = {schedules->
            schedules.getAllAppointments()?.let {schedules ->
                if(schedules.isEmpty()){
                    // A null list skips this block. The assignment after it still runs, so
                    // userSchedule ends up as the returned schedules and only
                    // hospitalVisitOverView stays reset.
                    _scheduleUiState.value = getScheduleUiState().value.copy(
                        hospitalVisitOverView = GetHospitalVisitOverViewResponse(),
                        userSchedule = UserScheduleData()
                    )
                    log("Empty schedules")
                    _scheduleAppointmentUiEvent.emit(
                        ScheduleUiEvent.NoDataReturnedUiEvent(
                            infoMessage = "No appointments found"
                        )
                    )
                }
            }
            _scheduleUiState.value = getScheduleUiState().value.copy(
                userSchedule = schedules
            )
        },
        onShowMessage = {message->
            _scheduleAppointmentUiEvent.emit(
                ScheduleUiEvent.ErrorScheduleUiEvent(
                    errorMessage = message?: "An error occurred"
                )
            )
        }
    )

    fun getPastAppointments(userId: Long){
        // Each call starts another collector that runs until viewModelScope is cancelled, so
        // calling this twice leaves two collectors writing the same field.
        viewModelScope.launch(Dispatchers.IO) {
            // The bound is one day after today's date in defaultZoneId. The upcoming query starts
            // from today itself, so both ranges can take in today's appointments.
            getRepository().getAppointmentPaging(
                pastUntil = LocalDate.now(
                    defaultZoneId
                ).plusDays(1).toLong(),
                patientId = userId
            ).cachedIn(viewModelScope)
                .collectLatest { pastAppointments ->
                    _scheduleUiState.update {
                        // update retries on contention, so the past and upcoming collectors on IO
                        // threads don't drop each other's fields.
                        it.copy(
                            pastAppointments = pastAppointments
                        )
                    }
                }
        }
    }

    fun getUpcomingAppointments(userId: Long){
        viewModelScope.launch(Dispatchers.IO) {
            getRepository().getAppointmentPaging(
                startFrom = LocalDate.now(
                    defaultZoneId
                ).toLong(),
                patientId = userId
            ).cachedIn(viewModelScope)
                .collectLatest { upcomingAppointments ->
                    _scheduleUiState.update {
                        it.copy(
                            upcomingAppointments = upcomingAppointments
                        )
                    }
                }
        }
    }

    /**
     * Sorts by start, then by end, with nulls placed first. It keeps the first appointment whose
     * end is non-null and lower than LocalTime.now().toLong(); an empty list gives null.
     */
    fun getNextAppointment(
        userId: Long
    ) = getResult(
        onMakeRequest = {
            getRepository().getNextAppointments(
                patientId = userId,
                startFrom = LocalDate.now(
                    defaultZoneId
                ).toLong()
            )
        },
        onRequestData = {bookedAppointment ->
            bookedAppointment.sortedWith(
                compareBy<BookAppointmentResponse> { appointment ->
                    appointment.start
                }.thenBy { appointment ->
                    appointment.end
                }
            ).toMutableList().find {appointment ->
                appointment.end != null &&
                        appointment.end < LocalTime.now().toLong()
            }.let { appointment ->
                // Stores the match, or clears it when no appointment matches
                _scheduleUiState.update {
                    it.copy(
                        nextAppointment = appointment
                    )
                }
            }
        },
        onShowMessage = {message->
            _scheduleAppointmentUiEvent.emit(
                ScheduleUiEvent.ErrorScheduleUiEvent(
                    errorMessage = message?: "An error occurred"
                )
            )
        }
    )





}
