package com.example.core.features.hospital_visit.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.getMessageToDisplayForErrorCode
import com.example.core.core.utils.SimpleResource
import com.example.core.features.hospital_visit.domain.model.AppointmentUiData
import com.example.core.features.hospital_visit.domain.model.ScheduleUiEvent
import com.example.core.features.hospital_visit.domain.model.ScheduleUiState
import com.example.core.features.hospital_visit.domain.use_case.GetUserScheduleUseCase
import com.example.core.features.patient.patient_health_profile.domain.model.DialogUpdateVisitVitalEvent
import com.example.core.features.patient.patient_health_profile.util.NewDocNotes
import com.example.uppapp.core.data.remote.models.hospital_visit.DiagnosisResponse
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse
import com.example.uppapp.core.data.remote.models.schedule_appointment.TimeSlot
import com.example.uppapp.core.data.remote.models.user_profile_auth.User
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

// This file shows the last part of the AppointmentViewModel class: the complaint lookup,
// the visit-update event, the generic repository call helper and the public accessors.
// The properties below are initialised in the other parts of the class.
// Members used here but declared in other parts:
//   private suspend fun emitAppointmentError(message: String)
class AppointmentViewModel @Inject constructor(
    val repository: MainRepository,
    val getUserScheduleUseCase: GetUserScheduleUseCase
) : ViewModel() {

    /**
     * selectedVisit is the visit id passed with every diagnosis-detail lookup.
     */
    var accessToken: String?
    var selectedDoctor: User?
    var selectedTimeSlots: TimeSlot?
    var selectedVisit: Long

    private val _scheduleUiState: MutableStateFlow<ScheduleUiState>
    val scheduleUiState: StateFlow<ScheduleUiState>
    val visitParamsAddDocNote: StateFlow<NewDocNotes>
    val updateAppointmentEvent: Flow<BookAppointmentResponse>
    val deleteAppointmentEvent: Flow<BookAppointmentResponse>
    private val _scheduleAppointmentUiEvent: MutableSharedFlow<ScheduleUiEvent>
    val scheduleAppointmentUiEvent: SharedFlow<ScheduleUiEvent>
    val hospitalVisitDataType: Flow<HospitalVisitGroup>
    val hospitalVisitUpdateVitalsDialog: Flow<DialogUpdateVisitVitalEvent>
    val resheduleAppointmentEvent: Flow<BookAppointmentResponse>
    val allPastAppointment: SharedFlow<PagingData<AppointmentUiData>>
    val allFutureAppointment: SharedFlow<PagingData<AppointmentUiData>>

    enum class HospitalVisitGroup(){
        COMPLAINTS, PHYSICAL_EXAM, PATIENT_HISTORY, LABORATORY_TEST, DOCTOR_NOTES, DIAGNOSIS, PROCEDURES, PRESCRIPTION
    }

    /**
     * Get doctor or patient single complaint
     */
    fun getHospitalVisitSingleComplaint(complaintId: Long){
        _scheduleUiState.value = scheduleUiState.value.copy(hospitalVisitDiagnosisResponse = null)
        // The lambda reads selectedVisit when it runs in the launched coroutine, not at this call,
        // so a change in between is picked up.
        getResult(
            repoCall =  { repository.getHospitalVisitDiagnosisDetail(selectedVisit, complaintId) },
            onFailure = { emitAppointmentError(it)},
            onSuccess = { response: DiagnosisResponse ->
                _scheduleUiState.value = scheduleUiState.value.copy(hospitalVisitDiagnosisDetailResponse = response)
            }
        )
    }

    /**
     * Emit new schedule response
     */
    private suspend fun onVisitUpdated(message: String, newAppointmentId: Long? = null){
        _scheduleAppointmentUiEvent.emit(ScheduleUiEvent.HospitalVisitUpdated(message, newAppointmentId))
    }

    /**
     * Configure how you want flow collected
     * use flow instead of shared or state flow
     */
    private fun <T> getVisitDataAsFlow(repoCall: suspend () -> SimpleResource<T>): Flow<T> {
        // Cold flow: each collector runs repoCall once. On Error nothing is emitted, so the
        // collector completes empty after the error message is sent, and take(1) ends the flow
        // after the single value.
        return flow {
            val emittedData = repoCall()
            if (emittedData is SimpleResource.Success){
                // Success must carry non-null data; a null here throws inside the collector.
                emit(emittedData.data!!)
            }else if (emittedData is SimpleResource.Error){
                emitAppointmentError(
                    getMessageToDisplayForErrorCode(emittedData.errorCode, emittedData.message) ?: "An error occurred"
                )
            }
        }.take(1)
    }

    /**
     * Get result from repository
     */
    private fun <T> getResult(repoCall: suspend () -> SimpleResource<T>, onSuccess: suspend (T) -> Unit,
                              onFailure: suspend (String) -> Unit) {
        // Runs in viewModelScope, so the call is cancelled when the ViewModel is cleared; state is
        // written from the IO thread through MutableStateFlow.value.
        viewModelScope.launch(Dispatchers.IO) {
            _scheduleUiState.value = scheduleUiState.value.copy(isLoadingHealthProfile = true)
            when (val response = repoCall()) {
                is SimpleResource.Success -> {
                    // The loading flag is cleared before onSuccess runs, so the callback sees
                    // isLoadingHealthProfile = false.
                    _scheduleUiState.value = scheduleUiState.value.copy(isLoadingHealthProfile = false)
                    onSuccess(response.data!!)
                }

                is SimpleResource.Error -> {
                    // Cleared before onFailure for the same reason as on success.
                    _scheduleUiState.value = scheduleUiState.value.copy(isLoadingHealthProfile = false)
                    // Falls back to the generic text when no display message is found for the
                    // error code and message.
                    val errorMessage = getMessageToDisplayForErrorCode(
                        response.errorCode, response.message
                    ) ?: "An error occurred"
                    onFailure(errorMessage)
                }

                else -> {}
            }
        }
    }
}
