package com.example.core.features.hospital_visit.domain.viewmodel

import androidx.lifecycle.ViewModel
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.features.hospital_visit.domain.model.ScheduleUiEvent
import com.example.core.features.hospital_visit.domain.model.ScheduleUiState
import com.example.uppapp.core.data.remote.models.hospital_visit.FullPrescriptionResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetDiagnosisResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetHospitalVisitComplaintsResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitVitalsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AppointmentViewModel(
    val repository: MainRepository
) : ViewModel() {

    /**
     * Read by the vitals and complaints requests; they use 0L until a visit is assigned here,
     * while prescription and diagnosis take their visit as a parameter.
     */
    var selectedVisit: Long = 0L
    private val _scheduleUiState = MutableStateFlow(ScheduleUiState())
    val scheduleUiState: StateFlow<ScheduleUiState> = _scheduleUiState.asStateFlow()

    /**
     * There is no replay, so an event emitted while nothing is collecting is dropped.
     */
    private val _scheduleAppointmentUiEvent = MutableSharedFlow<ScheduleUiEvent>()

    // Helper functions
    private suspend fun emitNoDataReturned(message: String?) {
        // A null message falls back to the default text, so the event always carries a string.
        _scheduleAppointmentUiEvent.emit(
            ScheduleUiEvent.NoDataReturnedUiEvent(
                message ?: "No data returned"
            )
        )
    }

    private suspend fun emitAppointmentError(message: String?) {
        _scheduleAppointmentUiEvent.emit(
            ScheduleUiEvent.ErrorScheduleUiEvent(
                message ?: "An error occurred"
            )
        )
    }

    /* ------------------------ Visit related ------------------------ */

    fun getHospitalVisitVitals(): Flow<HospitalVisitVitalsResponse> {
        // The lambda reads selectedVisit whenever it is invoked, not when this method is called.
        return getVisitDataAsFlow { repository.getHospitalVisitVitals(selectedVisit) }
    }

    fun getHospitalVisitComplaint() {
        // Clear previous complaints before loading
        _scheduleUiState.value = _scheduleUiState.value.copy(
            hospitalVisitComplaint = GetHospitalVisitComplaintsResponse()
        )
        // The reset above stays in place if the request fails, so a failed load never shows the
        // previous visit's complaints.
        getResult(
            request = { repository.getHospitalVisitComplaints(selectedVisit) },
            onSuccess = { data ->
                _scheduleUiState.value = _scheduleUiState.value.copy(
                    hospitalVisitComplaint = data
                )
                if (data.isNullOrEmpty()) {
                    // Null or empty data is still written to state before this event.
                    emitNoDataReturned("No visit complaint found")
                }
            },
            onError = { message -> emitAppointmentError(message) }
        )
    }

    fun getHospitalVisitPrescription(visit: Long) {
        // Clear previous prescription before loading
        _scheduleUiState.value = _scheduleUiState.value.copy(
            hospitalVisitPrescription = FullPrescriptionResponse()
        )
        // Unlike complaints and diagnosis, an empty prescription raises no event.
        getResult(
            request = { repository.getHospitalVisitFullPrescription(visit) },
            onSuccess = { data ->
                _scheduleUiState.value = _scheduleUiState.value.copy(
                    hospitalVisitPrescription = data
                )
            },
            onError = { message -> emitAppointmentError(message) }
        )
    }

    fun getHospitalVisitDiagnosis(visit: Long) {
        // Clear previous diagnosis before loading
        _scheduleUiState.value = _scheduleUiState.value.copy(
            hospitalVisitDiagnosis = GetDiagnosisResponse()
        )
        getResult(
            request = { repository.getHospitalVisitDiagnosis(visit) },
            onSuccess = { data ->
                _scheduleUiState.value = _scheduleUiState.value.copy(
                    hospitalVisitDiagnosis = data
                )
                if (data.isNullOrEmpty()) {
                    emitNoDataReturned("No visit diagnosis found")
                }
            },
            onError = { message -> emitAppointmentError(message) }
        )
    }

}
