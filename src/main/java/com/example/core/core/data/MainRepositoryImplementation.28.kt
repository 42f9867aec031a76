package com.example.core.core.data

import com.example.core.core.data.remote.api.Api
import com.example.core.core.data.remote.models.migration.FirebaseMeta
import com.example.core.core.data.remote.models.migration.GetFirebaseAccountResponse
import com.example.core.core.data.remote.models.migration.GetFirebaseFileResponse
import com.example.core.core.data.remote.models.migration.GetFirebaseUserDataResponse
import com.example.core.core.data.remote.models.migration.SaveFirebaseMapsRequest
import com.example.core.core.data.remote.models.user_profile_auth.GetUsersResponse
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.toClassArrayList
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.user_profile_auth.RegisterAccountRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

/**
 * Repository calls that reach the remote API for doctor, patient and Firebase data,
 * each wrapped in the shared request helper.
 */
class MainRepositoryImplementation(
    val arSpringApi: Api
) : MainRepository {

    private val repoHelper = RepositoryHelper()


//--------------------------------------services ---------------------------------------------//

    override suspend fun getDoctorOrgPatient(
        term: String,
        size: Int,
        page: Int
    ): SimpleResource<GetUsersResponse> {
        val response = repoHelper.apiDbRequestOrFail {
            arSpringApi.getDoctorOrgPatient(term, size, page)
        }

        // The cast only changes the declared type parameter. Because of generic erasure nothing is
        // checked at runtime, so a non-success result passes through unchanged.
        @Suppress("UNCHECKED_CAST")
        return when (response) {
            is SimpleResource.Success -> {
                // keep only items that carry a user
                val responses = response.data?.filter { it.user != null }?.map {
                    // The filter above leaves only items with a non-null user, which is what lets
                    // `!!` unwrap it here.
                    it.user!!
                }
                // If the response carries no data, an empty GetUsersResponse is returned, so this
                // Success branch never holds null. An empty filtered list is also converted rather
                // than treated as a failure.
                val fetchPatientResponse =
                    responses?.toClassArrayList(GetUsersResponse::class.java) ?: GetUsersResponse()
                SimpleResource.Success(fetchPatientResponse)
            }

            else -> response as SimpleResource<GetUsersResponse>
        }
    }

    override suspend fun addPatient(request: RegisterAccountRequest): SimpleResource<User> =
        repoHelper.apiDbRequestOrFail { arSpringApi.addPatient(request) }

    override suspend fun getFirebaseAccount(): SimpleResource<GetFirebaseAccountResponse> =
        repoHelper.apiDbRequestOrFail {

            // This logs inside the helper block, so it fires on every attempt that reaches the
            // request, not when the function is entered.
            log("getFirebaseAccount was called in the repository")

            arSpringApi.getFirebaseAccount()
        }

    override suspend fun saveFirebaseAccount(request: GetFirebaseAccountResponse): SimpleResource<GetFirebaseAccountResponse> =
        repoHelper.apiDbRequestOrFail { arSpringApi.saveFirebaseAccount(request) }

    override suspend fun syncFirebaseData(
        userId: Long,
        contactId: Long,
        request: SaveFirebaseMapsRequest
    ): SimpleResource<SaveFirebaseMapsRequest> =
        repoHelper.apiDbRequestOrFail {
            // The argument order must match the Api signature: user id, then contact id, then the
            // payload.
            arSpringApi.syncFirebaseData(userId ,contactId ,request)
        }

    override suspend fun syncSingleFirebaseData(
        userId: Long,
        contactId: Long,
        request: FirebaseMeta
    ): SimpleResource<FirebaseMeta> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.syncSingleFirebaseData(userId ,contactId ,request)
        }

    override suspend fun findFirebaseInvoice(
        userId: Long,
        contactId: Long
    ): SimpleResource<GetFirebaseFileResponse> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.findFirebaseInvoice(userId ,contactId)
        }

    override suspend fun findFirebaseUser(
        userId: Long,
        contactId: Long
    ): SimpleResource<GetFirebaseUserDataResponse> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.findFirebaseUser(userId ,contactId)
        }

}
