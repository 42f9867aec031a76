package com.example.core.core.data

import com.example.core.core.data.remote.api.Api
import com.example.core.core.domain.repositories.MainRepository
import com.example.uppapp.core.data.remote.models.biodata.BioProfileUpdateRequest
import com.example.uppapp.core.data.remote.models.hospital_visit.AddFullPrescriptionRequest
import com.example.uppapp.core.data.remote.models.hospital_visit.DiagnosisResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalPhysicalExamResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitComplaintsResponse

// Hospital visit and health profile prescription calls, which forward to the API
// through the repository helper.
class MainRepositoryImplementation(
    val arSpringApi: Api,
    private val repoHelper: RepositoryHelper
) : MainRepository {

    /**
     * Hospital visit calls send only the visit id and body, with no access token, unlike the
     * prescription calls below. Each result type is inferred from apiDbRequestOrFail and must
     * still match the MainRepository declaration.
     */
    override suspend fun updateHospitalVisitBioData(
        visitId: Long,
        request: BioProfileUpdateRequest
    ) = repoHelper.apiDbRequestOrFail {
        arSpringApi.updateHospitalVisitBioData(visitId, request)
    }

    override suspend fun addHospitalVisitComplaint(
        visitId: Long,
        request: HospitalVisitComplaintsResponse
    ) = repoHelper.apiDbRequestOrFail {
        arSpringApi.addHospitalVisitComplaint(visitId, request)
    }

    override suspend fun addHospitalVisitPhysicalExam(
        visitId: Long,
        request: HospitalPhysicalExamResponse
    ) = repoHelper.apiDbRequestOrFail {
        arSpringApi.addHospitalVisitPhysicalExam(visitId, request)
    }

    override suspend fun addHospitalVisitDiagnosis(
        visitId: Long,
        request: DiagnosisResponse
    ) = repoHelper.apiDbRequestOrFail {
        arSpringApi.addHospitalVisitDiagnosis(visitId, request)
    }

    /**
     * Takes the same DiagnosisResponse body as the add call; diagnosisId names the diagnosis under
     * this visit to update.
     */
    override suspend fun updateHospitalVisitDiagnosis(
        visitId: Long,
        diagnosisId: Long,
        request: DiagnosisResponse
    ) = repoHelper.apiDbRequestOrFail {
        arSpringApi.updateHospitalVisitDiagnosis(visitId, diagnosisId, request)
    }

    /**
     * Callers pass the access token as is; every prescription call converts it with getBearerToken
     * itself before calling the API.
     */
    override suspend fun getAllHealthProfilePrescription(
        accessToken: String
    ) = repoHelper.apiDbRequestOrFail {
        arSpringApi.getAllHealthProfilePrescription(accessToken.getBearerToken())
    }

    override suspend fun getHealthProfilePrescription(
        accessToken: String,
        prescriptionId: Long
    ) = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHealthProfilePrescription(accessToken.getBearerToken(), prescriptionId)
    }

    /**
     * Uses the same prescriptionId as getHealthProfilePrescription, but fetches its entries.
     */
    override suspend fun getHealthProfilePrescriptionEntries(
        accessToken: String,
        prescriptionId: Long
    ) = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHealthProfilePrescriptionEntries(accessToken.getBearerToken(), prescriptionId)
    }

    override suspend fun addHealthProfilePrescription(
        accessToken: String,
        request: AddFullPrescriptionRequest
    ) = repoHelper.apiDbRequestOrFail {
        arSpringApi.addHealthProfilePrescription(accessToken.getBearerToken(), request)
    }

}
