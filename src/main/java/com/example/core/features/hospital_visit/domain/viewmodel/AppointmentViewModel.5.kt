package com.example.core.features.hospital_visit.domain.viewmodel

import androidx.lifecycle.ViewModel
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.log
import com.example.core.features.hospital_visit.domain.model.ScheduleUiEvent
import com.example.core.features.hospital_visit.domain.model.ScheduleUiState
import com.example.core.features.hospital_visit.domain.model.UserScheduleData
import com.example.uppapp.core.data.remote.models.hospital_visit.GetHospitalVisitOverViewResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// This file shows one part of the AppointmentViewModel class: the hospital visit loading
// functions and their result handling. The members used here that are declared in other parts:
//   private suspend fun emitNoDataReturned(message: String? = null)
//   private suspend fun emitAppointmentError(message: String?)
//   private fun <T> getVisitDataAsFlow(repoCall: suspend () -> SimpleResource<T>): Flow<T>
//   fun getResult(repoCall, onSuccess, onError)
class AppointmentViewModel(
    val repository: MainRepository,
) : ViewModel() {
    private val _scheduleUiState = MutableStateFlow(ScheduleUiState())
    val scheduleUiState: StateFlow<ScheduleUiState> = _scheduleUiState
    /**
     * No replay or buffer is set, so a UI event emitted while nothing is collecting is dropped
     * rather than delivered later.
     */
    private val _scheduleAppointmentUiEvent = MutableSharedFlow<ScheduleUiEvent>()

    fun getAllPatientHospitalVisits() {
        // Both the overview and the schedule data are cleared before the request, so results from
        // an earlier load are not shown while this one is pending.
        _scheduleUiState.value =
            _scheduleUiState.value.copy(
                visitOverViews = GetHospitalVisitOverViewResponse(),
                userScheduleData = UserScheduleData()
            )
        getResult(
            repoCall = { repository.getAllHospitalVisits() },
            onSuccess = { result ->
                _scheduleUiState.value =
                    _scheduleUiState.value.copy(visitOverViews = result)
                if (result.isEmpty()) {
                    // An empty result is replaced with a fresh response object, and the schedule
                    // data is cleared again before the no-data event is sent.
                    _scheduleUiState.value = _scheduleUiState.value.copy(
                        visitOverViews = GetHospitalVisitOverViewResponse(),
                        userScheduleData = UserScheduleData()
                    )
                    _scheduleAppointmentUiEvent.emit(ScheduleUiEvent.NoDataReturnedUiEvent("No hospital visits found"))
                }
            },
            onError = { errorMsg ->
                _scheduleAppointmentUiEvent.emit(ScheduleUiEvent.ErrorScheduleUiEvent(errorMsg ?: "An error occurred"))
            }

        )
    }

    fun getAllDoctorHospitalVisits(docId: Long) {
        // Only the overview is cleared here. Any userScheduleData from an earlier load stays in
        // the state.
        _scheduleUiState.value = _scheduleUiState.value.copy(
            visitOverViews = GetHospitalVisitOverViewResponse()
        )
        getResult(
            repoCall = { repository.getAllDoctorHospitalVisits(docId) },
            onSuccess = { result ->
                _scheduleUiState.value =
                    _scheduleUiState.value.copy(visitOverViews = result)
                if (result.isEmpty())
                    _scheduleAppointmentUiEvent.emit(ScheduleUiEvent.NoDataReturnedUiEvent("No hosptital visits found"))
                log("Loading state is ${_scheduleUiState.value.isLoading}")

            },
            onError = { errorMsg ->
                _scheduleAppointmentUiEvent.emit(ScheduleUiEvent.ErrorScheduleUiEvent(errorMsg ?: "An error occurred"))
            })
    }

    /**
     * This reads the visit through a Flow and never writes scheduleUiState, unlike getVisitData.
     */
    fun getVisitDataVisitList(visitId: Long): Flow<HospitalVisitResponse> = getVisitDataAsFlow {
        repository.getHospitalVisitById(visitId)
    }

    /**
     * On success the visit is stored as selectedHospitalVisit. Errors go through
     * emitAppointmentError instead of a direct event emit.
     */
    fun getVisitData(visitId: Long) {
        getResult(
            repoCall = { repository.getHospitalVisitById(visitId) },
            onSuccess = { result ->
                _scheduleUiState.value = _scheduleUiState.value.copy(
                        selectedHospitalVisit = result
                    )
            },
            onError = { errorMessage ->
                emitAppointmentError(errorMessage)
            }
        )
    }
}
