/*
 * Holds one immutable snapshot of health-profile data as nullable response models: several full
 * list responses, several single selected items, and a loading flag. Every field has a default, so
 * the no-argument constructor gives an empty state with nothing loaded.
 */
package com.example.core.features.patient.patient_health_profile.domain.model

import com.example.core.core.data.remote.models.hospital_visit.GetTestOrderResultResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.FullPrescriptionResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetAllTestOrderRequestResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetHospitalProceduresResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetPatientHistoryResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetPrescriptionEntriesResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetVisitPrescriptions
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalProcedureResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.PatientHistoryResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.PrescriptionEntryResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.TestOrderRequestResponse

/**
 * As a data class of vals, the state changes only through copy(), which keeps the untouched fields
 * and returns a new instance. Equality compares every field, so equal values make equal states.
 * Null in a field means that data is not set.
 */
data class PatientHealthProfileUiState(
    val allPatientHistory: GetPatientHistoryResponse? = null,
    val allPrescriptions: GetVisitPrescriptions? = null,
    val allMedicalTest: GetAllTestOrderRequestResponse? = null,
    val allProcedures: GetHospitalProceduresResponse? = null,
    val allPrescriptionEntries: GetPrescriptionEntriesResponse? = null,
    val selectedPatientHistory: PatientHistoryResponse? = null,
    val selectedPrescriptions: FullPrescriptionResponse? = null,
    val selectedMedicalTest: TestOrderRequestResponse? = null,
    val selectedTestOrderResult: GetTestOrderResultResponse? = null,
    val selectedProcedures: HospitalProcedureResponse? = null,
    val selectedPrescriptionEntry: PrescriptionEntryResponse? = null,
    val isLoading: Boolean = false // true when loading
)
