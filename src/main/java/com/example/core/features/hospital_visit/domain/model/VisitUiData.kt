/*
 * Wraps each kind of hospital visit response in one sealed type, so a mixed list can be handled
 * with an exhaustive when. Each subclass passes an id taken from its wrapped response up to the
 * shared id field.
 */
package com.example.core.features.hospital_visit.domain.model

import com.example.uppapp.core.data.remote.models.hospital_visit.DiagnosisResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.DoctorNoteResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalPhysicalExamResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalProcedureResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitComplaintsResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.PatientHistoryResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.PrescriptionEntryResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.TestOrderRequestResponse

/**
 * id is nullable and not checked for uniqueness, so two subclasses can expose the same id.
 */
sealed class VisitUiData(val id: Long?) {
    data class PatientHistoryVisitUiData(
        val visitData: PatientHistoryResponse
    ) : VisitUiData(visitData.id)

    /**
     * Unlike the other subclasses, this one takes its id from the nested symptom rather than the
     * complaint itself, and the id is null when symptom is null.
     */
    data class ComplaintVisitUiData(val visitData: HospitalVisitComplaintsResponse) :
        VisitUiData(visitData.symptom?.id)
    data class PhysicalExamVisitUiData(val visitData: HospitalPhysicalExamResponse) :
        VisitUiData(visitData.id)

    data class ProcedureVisitUiData(val visitData: HospitalProcedureResponse) :
        VisitUiData(visitData.id)

    data class DiagnosisVisitUiData(val visitData: DiagnosisResponse) :
        VisitUiData(visitData.id)

    data class LaboratoryTestVisitUiData(val visitData: TestOrderRequestResponse) :
        VisitUiData(visitData.id)

    data class PrescriptionVisitUiData(val visitData: PrescriptionEntryResponse) :
        VisitUiData(visitData.id)

    data class DoctorsNoteVisitUiData(val visitData: DoctorNoteResponse) :
        VisitUiData(visitData.id)
}
