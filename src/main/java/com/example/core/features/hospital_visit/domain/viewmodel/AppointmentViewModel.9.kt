package com.example.core.features.hospital_visit.domain.viewmodel

import androidx.lifecycle.ViewModel
import com.example.core.core.data.remote.models.hospital_visit.Symptom
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.features.hospital_visit.domain.model.ScheduleUiState
import com.example.core.features.patient.patient_health_profile.util.NewDocNotes
import com.example.uppapp.core.data.remote.models.doctor.GetDoctorNoteResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetPatientHistoryResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitComplaintsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class AppointmentViewModel @Inject constructor(val repository: MainRepository) : ViewModel() {
        private val _scheduleUiState = MutableStateFlow(ScheduleUiState())
        val scheduleUiState: StateFlow<ScheduleUiState> = _scheduleUiState
        private val _visitParamsAddDocNote = MutableStateFlow(NewDocNotes())
        /**
         * Visit that addVisitComplaint posts to. It stays 0L until a caller sets it, because the
         * add call takes no visit argument.
         */
        var selectedVisit: Long = 0L

        fun getHospitalVisitPatientHistory(visit: Long) {
            // Clear the previous history before loading the new one
            _scheduleUiState.value = scheduleUiState.value.copy(
                visitPatientHistory = GetPatientHistoryResponse()
            )
            // If this call fails, onError leaves the cleared history in place, so the earlier
            // visit's data is not shown.
            getResult(
                onApiCall = { repository.getHospitalVisitHistory(visit) },
                onSuccess = { response ->
                    _scheduleUiState.value = scheduleUiState.value.copy(
                        visitPatientHistory = response
                    )
                    if (response.isNullOrEmpty()) {
                        // The empty response has already replaced the state; this only reports it.
                        emitNoDataReturned("No visit patient history was returned")
                    }
                },
                onError = { message -> emitAppointmentError(message) })
        }

        fun getHospitalVisitDoctorsNotes(visit: Long) {
            // Clear the previous notes before loading the new ones
            _scheduleUiState.value = scheduleUiState.value.copy(
                doctorNote = GetDoctorNoteResponse()
            )
            getResult(
                onApiCall = { repository.getHospitalVisitDoctorsNote(visit) },
                onSuccess = { response ->
                    _scheduleUiState.value = scheduleUiState.value.copy(
                        doctorNote = response
                    )
                    if (response.isNullOrEmpty()) {
                        emitNoDataReturned("No visit note was found")
                    }
                },
                onError = { message -> emitAppointmentError(message) })
        }

        fun addVisitComplaint(symptom: Symptom) {
            // The note is read inside onApiCall, so it is whatever _visitParamsAddDocNote holds
            // when the call runs. On success the complaints are reloaded before the update message
            // is sent.
            getResult(
                onApiCall = {
                    val param =
                        HospitalVisitComplaintsResponse(
                            note = _visitParamsAddDocNote.value.notes,
                            symptom
                        )
                    repository.addHospitalVisitComplaint(selectedVisit, param)
                },
                onSuccess = {
                    getHospitalVisitComplaint()
                    onVisitUpdated("Patient complaint has been added")
                },
                onError = {
                    emitAppointmentError(it)
                }


            )
        }

}
