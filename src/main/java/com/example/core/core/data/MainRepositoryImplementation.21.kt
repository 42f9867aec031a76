package com.example.core.core.data

import com.example.core.core.data.remote.api.Api
import com.example.core.core.data.remote.models.doctor.GetOrgPatientResponseItem
import com.example.core.core.data.remote.models.hospital_visit.GetTestOrderResultResponse
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.safeCloseSupend
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.hospital_visit.AddPatientHistoryRequest
import com.example.uppapp.core.data.remote.models.hospital_visit.AddTestOrderRequest
import com.example.uppapp.core.data.remote.models.hospital_visit.AddTestOrderResultRequest
import com.example.uppapp.core.data.remote.models.hospital_visit.PatientHistoryResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.TestOrderRequestResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.TestOrderResultResponse

/**
 * Each method forwards one call to arSpringApi. Callers pass the raw access token; getBearerToken
 * is applied here on every call, so callers should not pre-format it.
 */
class MainRepositoryImplementation
constructor(val arSpringApi: Api, private val repoHelper: RepositoryHelper): MainRepository {
    override suspend fun getHealthProfileTestOrderRequest(
        accessToken: String,
        testOrderId: Long
    ): SimpleResource<TestOrderRequestResponse> {
        // The API call runs inside apiDbRequestOrFail, so its outcome reaches the caller only as
        // the SimpleResource that helper returns.
        return repoHelper.apiDbRequestOrFail { arSpringApi.getHealthProfileTestOrderRequest(accessToken.getBearerToken(),testOrderId) }
    }

    override suspend fun updateHealthProfileTestOrder(
        accessToken: String,
        testOrderId: Long,
        request: AddTestOrderRequest
    ): SimpleResource<TestOrderRequestResponse> {
        return repoHelper.apiDbRequestOrFail { arSpringApi.updateHealthProfileTestOrder(accessToken.getBearerToken(),testOrderId,request) }
    }

    override suspend fun addHealthProfileTestOrderResult(
        accessToken: String,
        testOrderId: Long,
        request: AddTestOrderResultRequest
    ): SimpleResource<GetTestOrderResultResponse> {
        return repoHelper.apiDbRequestOrFail { arSpringApi.addHealthProfileTestOrderResult(accessToken.getBearerToken(),testOrderId,request) }
    }

    override suspend fun getAllHealthProfileTestOrderResult(
        accessToken: String,
        testOrderId: Long
    ): SimpleResource<GetTestOrderResultResponse> {
        return repoHelper.apiDbRequestOrFail { arSpringApi.getAllHealthProfileTestOrderResult(accessToken.getBearerToken(),testOrderId) }
    }

    override suspend fun addHealthProfileTestOrderResultSample(
        accessToken: String,
        testOrderId: Long,
        testOrderResultId: Long,
        request: TestOrderResultResponse
    ): SimpleResource<TestOrderResultResponse> {
        // The request body here is a TestOrderResultResponse, and the same type is returned.
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.addHealthProfileTestOrderResultSample(
                accessToken.getBearerToken(), testOrderId, testOrderResultId, request
            )
        }
    }

    override suspend fun deleteHealthProfileTestOrderResultSample(
        accessToken: String,
        testOrderId: Long,
        testOrderResultId: Long,
        sampleId: Long
    ) {
        // Unlike its neighbours, this call goes through safeCloseSupend instead of repoHelper and
        // returns Unit, so callers receive no SimpleResource for a delete.
        return safeCloseSupend { arSpringApi.deleteHealthProfileTestOrderResultSample(accessToken.getBearerToken(),testOrderId,testOrderResultId,sampleId) }
    }

    override suspend fun addHealthProfilePatientHistory(
        accessToken: String,
        request: AddPatientHistoryRequest
    ): SimpleResource<PatientHistoryResponse> {
        return repoHelper.apiDbRequestOrFail { arSpringApi.addHealthProfilePatientHistory(accessToken.getBearerToken(),request) }
    }

    override suspend fun importPatient(request: GetOrgPatientResponseItem): SimpleResource<GetOrgPatientResponseItem> {
        // No access token is passed here; the request object is the only argument sent to the API.
        return repoHelper.apiDbRequestOrFail { arSpringApi.importPatient(request) }
    }

}
