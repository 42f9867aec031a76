package com.example.core.core.data

import com.example.core.core.data.remote.api.Api
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.doctor.GetDoctorNoteResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.FullPrescriptionResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetHospitalProceduresResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetPatientHistoryResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetPrescriptionEntriesResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalProcedureResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.PatientHistoryResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.PrescriptionEntryResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.TestOrderRequestResponse

/**
 * Implements MainRepository by forwarding each call to Api. Every method goes through
 * repoHelper.apiDbRequestOrFail, so how a failed request becomes a SimpleResource is decided in
 * that one place, not per method.
 */
class MainRepositoryImplementation(
    val arSpringApi: Api,
    private val repoHelper: RepositoryHelper
): MainRepository {

    override suspend fun getHospitalVisitProcedures(
        visitId: Long
    ): SimpleResource<GetHospitalProceduresResponse> = repoHelper.apiDbRequestOrFail {
        // The call is inside a lambda, so it runs inside the helper rather than before it is
        // entered.
        arSpringApi.getHospitalVisitProcedures(visitId)
    }

    override suspend fun getSingleHospitalVisitTestOrderRequest(
        visitId: Long,
        testOrder: Long
    ): SimpleResource<TestOrderRequestResponse> = repoHelper.apiDbRequestOrFail {
        // Both ids are Long, so the compiler cannot catch them being swapped; the argument order
        // is the only thing matching each id to its Api parameter.
        arSpringApi.getSingleHospitalVisitTestOrderRequest(visitId, testOrder)
    }

    override suspend fun getHospitalVisitHistoryDetail(
        visitId: Long,
        historyId: Long
    ): SimpleResource<PatientHistoryResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitHistoryDetail(visitId,historyId)
    }

    override suspend fun getHospitalVisitProceduresDetail(
        visitId: Long,
        proceduresId: Long
    ): SimpleResource<HospitalProcedureResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitProceduresDetail(visitId,proceduresId)
    }

    override suspend fun getHospitalVisitFullPrescription(visitId: Long): SimpleResource<FullPrescriptionResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitFullPrescription(visitId)
    }

    override suspend fun getHospitalVisitPrescriptionEntries(
        visitId: Long,
        prescriptionId: Long
    ): SimpleResource<GetPrescriptionEntriesResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitPrescriptionEntries(visitId,prescriptionId)
    }

    override suspend fun getHospitalVisitPrescriptionEntry(
        visitId: Long,
        prescriptionId: Long,
        entryId: Long
    ): SimpleResource<PrescriptionEntryResponse> = repoHelper.apiDbRequestOrFail {
        // Ids go outermost first (visit, then prescription, then entry), the same order as in the
        // nested calls above.
        arSpringApi.getHospitalVisitPrescriptionEntry(visitId,prescriptionId,entryId)
    }

    override suspend fun getHospitalVisitHistory(visitId: Long): SimpleResource<GetPatientHistoryResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitHistory(visitId)
    }

    override suspend fun getHospitalVisitDoctorsNote(visitId: Long): SimpleResource<GetDoctorNoteResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitDoctorsNote(visitId)
    }

}
