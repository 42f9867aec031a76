/*
 * Holds one immutable snapshot of the scheduling and hospital-visit screen data: the patient's
 * appointments, booked appointments, doctor specialities, a visit overview, and the records of a
 * selected visit. Every property has a default of null, or false for isLoading, so the no-argument
 * instance is the empty, idle state. Because it is a data class, a changed state is made with
 * copy(), which keeps every field that is not named.
 */
package com.example.core.features.hospital_visit.domain.model

import com.example.core.core.data.remote.models.hospital_visit.GetTestOrderResultResponse
import com.example.uppapp.core.data.remote.models.doctor.GetAllDoctorSpecialitiesResponse
import com.example.uppapp.core.data.remote.models.doctor.GetDoctorNoteResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.DiagnosisResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.FullPrescriptionResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetDiagnosisResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetHospitalPhysicalExamsResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetHospitalProceduresResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetHospitalVisitComplaintsResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetHospitalVisitOverViewResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetPatientAppointmentResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetPatientHistoryResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetTestOrderRequestsResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalPhysicalExamResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalProcedureResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitComplaintsResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.PatientHistoryResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.TestOrderRequestResponse
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse

/**
 * Most visit sections come in two fields, a visitX list response and a selectedVisitX single
 * record, for physical exams, complaints, diagnosis, test orders, procedures and patient history;
 * selectedVisitTestOrderResult instead holds a whole GetTestOrderResultResponse. Nothing in the
 * class ties a selected record to its list, nor selectedAppointId to selectedAppoint, so the code
 * that builds the state must keep them consistent. The generated equals() compares all 26
 * properties, so two states are equal only when every response object is equal too.
 */
data class ScheduleUiState(
    val patientSchedule: GetPatientAppointmentResponse? = null,
    val bookedAppointment: BookAppointmentResponse? = null,
    val nextBookedAppointment: BookAppointmentResponse? = null,
    val doctorSpecialities: GetAllDoctorSpecialitiesResponse? = null,
    val allHospitalVisits: GetHospitalVisitOverViewResponse? = null,
    val selectedHospitalVisitData: HospitalVisitResponse? = null,
    val visitPhysicalExam: GetHospitalPhysicalExamsResponse? = null,
    val visitComplaints: GetHospitalVisitComplaintsResponse? = null,
    val visitDiagnosis: GetDiagnosisResponse? = null,
    val visitPrescription: FullPrescriptionResponse? = null,
    val visitTestOrder: GetTestOrderRequestsResponse? = null,
    val visitProcedures: GetHospitalProceduresResponse? = null,
    val visitPatientHistory: GetPatientHistoryResponse? = null,
    val visitDoctorsNotes: GetDoctorNoteResponse? = null,
    val selectedVisitPhysicalExam: HospitalPhysicalExamResponse? = null,
    val selectedVisitComplaints: HospitalVisitComplaintsResponse? = null,
    val selectedVisitDiagnosis: DiagnosisResponse? = null,
    val selectedVisitTestOrder: TestOrderRequestResponse? = null,
    val selectedVisitProcedures: HospitalProcedureResponse? = null,
    val selectedVisitTestOrderResult: GetTestOrderResultResponse? = null,
    val selectedVisitPatientHistory: PatientHistoryResponse? = null,
    val selectedAppointId: Long? = null,
    val selectedAppoint: BookAppointmentResponse? = null,
    val userScheduleApp: UserScheduleData? = null,
    val isLoading: Boolean = false
)
