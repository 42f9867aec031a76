package com.example.core.features.hospital_visit.domain.viewmodel

import androidx.lifecycle.ViewModel
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.features.hospital_visit.domain.model.ScheduleUiState
import com.example.uppapp.core.data.remote.models.hospital_visit.GetHospitalProceduresResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetTestOrderRequestsResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.PatientHistoryResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// Excerpt: one part of AppointmentViewModel. This part holds the loaders for the
// hospital visit laboratory tests, patient history and procedures. Each loader resets
// the matching state, then runs a repository request and reports the result or an error.
// Members used here but declared elsewhere in the class:
//   private suspend fun emitNoDataReturned(message: String)
//   private suspend fun emitAppointmentError(message: String)
//   getResult
class AppointmentViewModel(
    val repository: MainRepository
) : ViewModel() {

    private val _scheduleUiState = MutableStateFlow(ScheduleUiState())
    /**
     * Read-only view. Each update goes through copy, so fields set by other loaders stay as they
     * were.
     */
    val scheduleUiState: StateFlow<ScheduleUiState> = _scheduleUiState

    fun getHospitalVisitLaboratoryTest(visit: Long) {
        // Clears the previous visit's tests before the request starts, so a slow or failed request
        // never leaves another visit's results showing. onError leaves this field at the empty
        // value.
        _scheduleUiState.value = scheduleUiState.value.copy(
            hospitalVisitLabTests = GetTestOrderRequestsResponse()
        )
        getResult(
            request = { repository.getHospitalVisitTestOrderRequest(visit) },
            onSuccess = { response ->
                _scheduleUiState.value = scheduleUiState.value.copy(
                    hospitalVisitLabTests = response
                )
                if (response.isNullOrEmpty()){
                    // The response is stored before this check, so a null or empty result still
                    // replaces the field and the no-data message goes out with it.
                    emitNoDataReturned("No hospital visit found")
                }
            },
            onError = { error ->
                emitAppointmentError(error)
            }
        )
    }

    fun getHospitalVisitPatientHistory(
        visit: Long,
        historyId: Long
    ) {
        _scheduleUiState.value = scheduleUiState.value.copy(
            patientHistory = PatientHistoryResponse()
        )
        // Unlike the other two loaders, an empty history is stored without any no-data message.
        getResult(
            request = {
                repository.getHospitalVisitHistoryDetail(
                    visit,
                    historyId
                )
            },
            onSuccess = { response ->
                _scheduleUiState.value = scheduleUiState.value.copy(
                    patientHistory = response
                )
            },
            onError = { error ->
                emitAppointmentError(error)
            }
        )
    }

    fun getHospitalVisitProcedures(visit: Long) {
        _scheduleUiState.value = scheduleUiState.value.copy(
            hospitalVisitProcedures = GetHospitalProceduresResponse()
        )
        getResult(
            request = { repository.getHospitalVisitProcedures(visit) },
            onSuccess = { response ->
                _scheduleUiState.value = scheduleUiState.value.copy(
                    hospitalVisitProcedures = response
                )
                if (response.isNullOrEmpty()){
                    emitNoDataReturned("No visit procedure found")
                }
            },
            onError = { error ->
                emitAppointmentError(error)
            }
        )
    }

}
