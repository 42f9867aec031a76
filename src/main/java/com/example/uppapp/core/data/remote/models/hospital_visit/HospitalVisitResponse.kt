/*
 * Carries one hospital visit record as a single immutable value, bundling the patient, doctor,
 * organisation, linked appointments, timestamps and clinical sections, and marks it as an
 * ApiResponse so it fits wherever that type is expected.
 */
package com.example.uppapp.core.data.remote.models.hospital_visit

import com.example.core.core.data.remote.models.doctor.OrganisationResponse
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields and readers must null-check each one; prescriptions and vitals are single objects while
 * the other clinical sections are lists.
 */
data class HospitalVisitResponse(
    val appointment: BookAppointmentResponse? = null,
    val complaints: List<HospitalVisitComplaintsResponse>? = null,
    val created: Long? = null,
    val diagnosis: List<DiagnosisResponse>? = null,
    val doctor: User? = null,
    val doctorsNotes: List<DoctorNoteResponse>? = null,
    val ended: Long? = null,
    val externalVisitId: String? = null,
    val followUpAppointment: BookAppointmentResponse? = null,
    val id: Long? = null,
    val organisation: OrganisationResponse? = null,
    val patient: User? = null,
    val physical: List<HospitalPhysicalExamResponse>? = null,
    val prescriptions: FullPrescriptionResponse? = null,
    val procedures: List<HospitalProcedureResponse>? = null,
    val started: Long? = null,
    val testsOrders: List<TestOrderRequestResponse>? = null,
    val updated: Long? = null,
    val vitals: HospitalVisitVitalsResponse? = null
) : ApiResponse
