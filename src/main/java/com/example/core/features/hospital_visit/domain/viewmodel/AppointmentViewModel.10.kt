package com.example.core.features.hospital_visit.domain.viewmodel

import androidx.lifecycle.ViewModel
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.features.patient.patient_health_profile.util.NewDocNotes
import com.example.uppapp.core.data.remote.models.hospital_visit.DiagnosisResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalPhysicalExamResponse
import kotlinx.coroutines.flow.MutableStateFlow

class AppointmentViewModel(val repository: MainRepository): ViewModel() {

    /**
     * Every add or update sends to whatever visit this holds when the request block runs. It
     * starts at 0.
     */
    var selectedVisit: Long = 0
    /**
     * The initial title is built once, at construction, while selectedVisit is still 0. Setting
     * selectedVisit later does not change it.
     */
    private val _visitParamsAddDocNote = MutableStateFlow(NewDocNotes("Visit $selectedVisit",""))

    fun addPhysicalExam(exam: String, sign: String){
        getResult({
            // Notes are read from the shared draft, so exams and diagnoses sent in a row all carry
            // the same note text.
            val notes = _visitParamsAddDocNote.value.notes
            repository.addHospitalVisitPhysicalExam(selectedVisit, HospitalPhysicalExamResponse(exam = exam, physicalSign = sign, notes = notes))
        }, {
            getHospitalVisitPhysicalExams(selectedVisit)
            onVisitUpdated("Physical exam has been added")
        }, {
            emitAppointmentError(it)
        })
    }

    fun addVisitDiagnosis(diagnosisName: String){
        getResult({
            val notes = _visitParamsAddDocNote.value.notes
            repository.addHospitalVisitDiagnosis(selectedVisit, DiagnosisResponse(name = diagnosisName, notes = notes))
        }, {
            getHospitalVisitDiagnosis(selectedVisit)
            onVisitUpdated("A diagnosis has been added")
        }, {
            emitAppointmentError(it)
        })
    }

    fun updateVisitDiagnosis(diagnosisName: String, dId: Long){
        getResult({
            val notes = _visitParamsAddDocNote.value.notes
            // dId picks the diagnosis within selectedVisit.
            repository.updateHospitalVisitDiagnosis(selectedVisit, dId, DiagnosisResponse(name = diagnosisName, notes = notes))
        }, {
            getHospitalVisitDiagnosis(selectedVisit)
            onVisitUpdated("The diagnosis has been updated")
        }, {
            emitAppointmentError(it)
        })
    }
}
