package com.example.core.core.data

import com.example.core.core.data.remote.api.Api
import com.example.core.core.data.remote.models.hospital_visit.GetTestOrderCode
import com.example.core.core.data.remote.models.hospital_visit.GetTestOrderResultResponse
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.hospital_visit.DiagnosisResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetDiagnosisResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetHospitalPhysicalExamsResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetHospitalVisitComplaintsResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetTestOrderRequestsResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalPhysicalExamResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitVitalsResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

// Hospital-visit lookups and test-order and diagnosis requests, each forwarding a call
// to the API through the repository helper.
class MainRepositoryImplementation(
    val arSpringApi: Api,
    private val repoHelper: RepositoryHelper
) : MainRepository {

    /**
     * visitId goes to the API unchanged, zero or negative included; every method here leaves
     * failure handling to apiDbRequestOrFail around the call.
     */
    override suspend fun getHospitalVisitDoctor(visitId: Long): SimpleResource<User> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitDoctor(visitId)
    }

    override suspend fun getHospitalVisitVitals(visitId: Long): SimpleResource<HospitalVisitVitalsResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitVitals(visitId)
    }

    override suspend fun getHospitalVisitComplaints(visitId: Long): SimpleResource<GetHospitalVisitComplaintsResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitComplaints(visitId)
    }

    override suspend fun getHospitalVisitPhysicals(visitId: Long): SimpleResource<GetHospitalPhysicalExamsResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitPhysicals(visitId)
    }

    /**
     * Both ids are Long, so swapping visitId and physicalId still compiles; keep the same order as
     * the API call.
     */
    override suspend fun getHospitalVisitPhysicalDetail(visitId: Long, physicalId: Long): SimpleResource<HospitalPhysicalExamResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitPhysicalDetail(visitId, physicalId)
    }

    override suspend fun getHospitalVisitTestOrderRequest(visitId: Long): SimpleResource<GetTestOrderRequestsResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitTestOrderRequest(visitId)
    }

    /**
     * visitId comes before testOrderId; both are Long, so a swap would compile and request the
     * wrong order.
     */
    override suspend fun getHospitalVisitTestOrderResult(visitId: Long, testOrderId: Long): SimpleResource<GetTestOrderResultResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitTestOrderResult(visitId, testOrderId)
    }

    /**
     * The search term is forwarded as given, with no trimming, so an empty or blank term reaches
     * the API.
     */
    override suspend fun getTestOrderCode(term: String): SimpleResource<GetTestOrderCode> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getTestOrderCode(term)
    }

    override suspend fun getHospitalVisitDiagnosis(visitId: Long): SimpleResource<GetDiagnosisResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitDiagnosis(visitId)
    }

    /**
     * visitId precedes diagnosisId; both are Long, so the compiler will not catch a swap.
     */
    override suspend fun getHospitalVisitDiagnosisDetail(visitId: Long, diagnosisId: Long): SimpleResource<DiagnosisResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitDiagnosisDetail(visitId, diagnosisId)
    }
}
