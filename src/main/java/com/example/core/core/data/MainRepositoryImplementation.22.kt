package com.example.core.core.data

import com.example.core.core.data.remote.api.Api
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.safeCloseSupend
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.hospital_visit.AddMedicalProcedureRequest
import com.example.uppapp.core.data.remote.models.hospital_visit.AddPatientHistoryRequest
import com.example.uppapp.core.data.remote.models.hospital_visit.GetHospitalProceduresResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetPatientHistoryResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalProcedureResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.PatientHistoryResponse

/**
 * Repository functions for patient history and hospital procedures, which call the API
 * with a bearer token.
 */
class MainRepositoryImplementation(
    val arSpringApi: Api,
    private val repoHelper: RepositoryHelper
) : MainRepository {

    /**
     * Every call passes accessToken through getBearerToken() at call time and hands the API call
     * to repoHelper.apiDbRequestOrFail, which yields the SimpleResource returned here.
     */
    override suspend fun getAllHealthProfilePatientHistory(accessToken: String): SimpleResource<GetPatientHistoryResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getAllHealthProfilePatientHistory(
                bearerToken = accessToken.getBearerToken()
            )
        }
    }

    override suspend fun getHealthProfilePatientHistory(
        accessToken: String,
        historyId: Long
    ): SimpleResource<PatientHistoryResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getHealthProfilePatientHistory(
                bearerToken = accessToken.getBearerToken(),
                patientHistoryId = historyId
            )
        }
    }

    override suspend fun updateHealthProfilePatientHistory(
        accessToken: String,
        request: AddPatientHistoryRequest,
        historyId: Long
    ): SimpleResource<PatientHistoryResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.updateHealthProfilePatientHistory(
                bearerToken = accessToken.getBearerToken(),
                patientHistoryRequest = request,
                patientHistoryId = historyId
            )
        }
    }

    /**
     * Unlike the fetch and update calls, a delete returns Unit rather than a SimpleResource, so
     * the caller gets no result. The call runs inside safeCloseSupend instead of
     * repoHelper.apiDbRequestOrFail.
     */
    override suspend fun deleteHealthProfilePatientHistory(accessToken: String, historyId: Long) {
        safeCloseSupend {
            arSpringApi.deleteHealthProfilePatientHistory(
                bearerToken = accessToken.getBearerToken(),
                patientHistoryId = historyId
            )
        }
    }

    /**
     * The same AddMedicalProcedureRequest type is used for both adding and updating a procedure.
     */
    override suspend fun addHealthProfileProcedure(
        accessToken: String,
        request: AddMedicalProcedureRequest
    ): SimpleResource<HospitalProcedureResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.addHealthProfileProcedure(
                bearerToken = accessToken.getBearerToken(),
                addMedicalProcedureRequest = request
            )
        }
    }

    override suspend fun getAllHealthProfileProcedure(accessToken: String): SimpleResource<GetHospitalProceduresResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getAllHealthProfileProcedure(bearerToken = accessToken.getBearerToken())
        }
    }

    override suspend fun getHealthProfileProcedure(
        accessToken: String,
        procedureId: Long
    ): SimpleResource<HospitalProcedureResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getHealthProfileProcedure(
                bearerToken = accessToken.getBearerToken(),
                procedureId = procedureId
            )
        }
    }

    /**
     * Same shape as deleteHealthProfilePatientHistory: Unit return, run through safeCloseSupend,
     * nothing handed back to the caller.
     */
    override suspend fun deleteHealthProfileProcedure(accessToken: String, procedureId: Long) {
        safeCloseSupend {
            arSpringApi.deleteHealthProfileProcedure(
                bearerToken = accessToken.getBearerToken(),
                procedureId = procedureId
            )
        }
    }

    /**
     * Parameter order is procedureId then request. This is the reverse of
     * updateHealthProfilePatientHistory, which takes request then historyId, so positional call
     * sites must not be copied between the two.
     */
    override suspend fun updateHealthProfileProcedure(
        accessToken: String,
        procedureId: Long,
        request: AddMedicalProcedureRequest
    ): SimpleResource<HospitalProcedureResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.updateHealthProfileProcedure(
                bearerToken = accessToken.getBearerToken(),
                procedureId = procedureId,
                addMedicalProcedureRequest = request
            )
        }
    }
}
