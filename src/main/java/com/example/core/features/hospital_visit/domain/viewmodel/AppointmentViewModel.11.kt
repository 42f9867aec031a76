package com.example.core.features.hospital_visit.domain.viewmodel

import androidx.lifecycle.ViewModel
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.features.hospital_visit.domain.model.ScheduleUiState
import com.example.uppapp.core.data.remote.models.doctor.GetDoctorNoteResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.DiagnosisResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.DoctorNoteResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalPhysicalExamResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AppointmentViewModel(
    val repository: MainRepository
) : ViewModel() {

    /**
     * Every request reads this id, so set it to the current visit before calling these methods;
     * until then it is 0.
     */
    var selectedVisit = 0L

    private val _scheduleUiState = MutableStateFlow(ScheduleUiState())

    /**
     * Read-only view; only this class writes the state, and each write copies it to keep the other
     * fields.
     */
    val scheduleUiState: StateFlow<ScheduleUiState> = _scheduleUiState

    fun addVisitDoctorNote(isPrivate: Boolean, note: String){
        getResult(
            { repository.addDoctorsNote(selectedVisit, DoctorNoteResponse(note = note, isPrivate = isPrivate)) },
            {
                // After a successful add, reload the notes for the same visit so the list includes
                // the new note.
                getHospitalVisitDoctorsNotes(selectedVisit)
                onVisitUpdated("A Note has been added")
            },
            {
                emitAppointmentError(it)
            }
        )
    }

    fun getHospitalVisitSinglePhysicalExam(examId: Long){
        // Clear the earlier exam detail before fetching, so a previous exam is not shown for the
        // new id.
        _scheduleUiState.value = scheduleUiState.value.copy(
            isGettingHospitalVisitSinglePhysicalExamDetail = null,
            hospitalPhysicalExamDetail = null,
        )
        getResult(
            { repository.getHospitalVisitPhysicalDetail(selectedVisit, examId) },
            {
                _scheduleUiState.value = scheduleUiState.value.copy(
                    isGettingHospitalVisitSinglePhysicalExamDetail = null,
                    hospitalPhysicalExamDetail = it,
                )
            },
            {
                emitAppointmentError(it)
            }
        )
    }

    fun getHospitalVisitSingleDiagnosis(diagnosisId: Long){
        // Clear the earlier diagnosis before fetching, so a previous one is not shown for the new
        // id.
        _scheduleUiState.value = scheduleUiState.value.copy(
            isGettingHospitalVisitSinglePhysicalExamDetail = null,
            singleHospitalVisitDiagnosis = null,
        )
        getResult(
            { repository.getHospitalVisitDiagnosisDetail(selectedVisit, diagnosisId) },
            {
                _scheduleUiState.value = scheduleUiState.value.copy(
                    isGettingHospitalVisitSinglePhysicalExamDetail = null,
                    singleHospitalVisitDiagnosis = it,
                )
            },
            {
                emitAppointmentError(it)
            }
        )
    }

}
