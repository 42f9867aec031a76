package com.example.core.core.data

import com.example.core.core.data.remote.api.Api
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.safeCloseSupend
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.hospital_visit.AddFullPrescriptionRequest
import com.example.uppapp.core.data.remote.models.hospital_visit.AddTestOrderRequest
import com.example.uppapp.core.data.remote.models.hospital_visit.FullPrescriptionResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetAllTestOrderRequestResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.PrescriptionEntryResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.TestOrderRequestResponse

/**
 * Callers hand over accessToken as stored. Every method turns it into the header form with
 * getBearerToken() right before the request.
 */
class MainRepositoryImplementation(
    val arSpringApi: Api,
    private val repoHelper: RepositoryHelper,
) : MainRepository {

    /**
     * Add, update and fetch calls go through repoHelper.apiDbRequestOrFail, so the caller gets a
     * SimpleResource typed by the response model.
     */
    override suspend fun addHealthProfilePrescriptionEntry(
        accessToken: String,
        request: PrescriptionEntryResponse,
        prescriptionId: Long
    ): SimpleResource<PrescriptionEntryResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.addHealthProfilePrescriptionEntry(accessToken.getBearerToken(), request, prescriptionId)
    }

    override suspend fun updateHealthProfilePrescription(
        accessToken: String,
        request: AddFullPrescriptionRequest,
        prescriptionId: Long
    ): SimpleResource<FullPrescriptionResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.updateHealthProfilePrescription(accessToken.getBearerToken(), request, prescriptionId)
    }

    /**
     * prescriptionId and entryId are both Long and go to the API in this order. Swapping them
     * would still compile.
     */
    override suspend fun updateHealthProfilePrescriptionEntry(
        accessToken: String,
        request: PrescriptionEntryResponse,
        prescriptionId: Long,
        entryId: Long
    ): SimpleResource<PrescriptionEntryResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.updateHealthProfilePrescriptionEntry(
            accessToken.getBearerToken(), request, prescriptionId, entryId
        )
    }

    /**
     * Deletes return Unit rather than a SimpleResource, so callers get no success or failure value
     * back. The call runs inside safeCloseSupend instead of repoHelper.
     */
    override suspend fun deleteHealthProfilePrescription(accessToken: String, prescriptionId: Long) {
        safeCloseSupend {
            arSpringApi.deleteHealthProfilePrescription(accessToken.getBearerToken(), prescriptionId)
        }
    }

    override suspend fun deleteHealthProfilePrescriptionEntries(
        accessToken: String, prescriptionId: Long, entryId: Long
    ) {
        safeCloseSupend {
            arSpringApi.deleteHealthProfilePrescriptionEntries(accessToken.getBearerToken(), prescriptionId, entryId)
        }
    }

    override suspend fun addHealthProfileTestOrder(
        accessToken: String,
        request: AddTestOrderRequest
    ): SimpleResource<TestOrderRequestResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.addHealthProfileTestOrder(accessToken.getBearerToken(), request)
    }

    override suspend fun getAllHealthProfileTestOrderRequest(
        accessToken: String
    ): SimpleResource<GetAllTestOrderRequestResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getAllHealthProfileTestOrderRequest(accessToken.getBearerToken())
    }

    override suspend fun deleteHealthProfileTestOrderRequest(
        accessToken: String,
        testOrderId: Long
    ) {
        safeCloseSupend {
            arSpringApi.deleteHealthProfileTestOrderRequest(accessToken.getBearerToken(), testOrderId)
        }
    }
}
