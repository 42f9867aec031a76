package com.example.core.core.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.doctor_patient.PatientEntity
import com.example.core.core.data.local.models.userProfile.OrganisationEntity
import com.example.core.core.data.pager.DoctorPatientRemoteMediator
import com.example.core.core.data.remote.api.Api
import com.example.core.core.data.remote.models.doctor.OrganisationResponse
import com.example.core.core.data.remote.models.user_profile_auth.GetUsersResponse
import com.example.core.core.data.remote.models.utils.ReturnNothing
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.safeCloseSupend
import com.example.core.core.utils.SimpleResource
import com.example.core.core.utils.SimpleResource.Error
import com.example.core.core.utils.SimpleResource.Success
import com.example.uppapp.core.data.remote.models.doctor.GetOrganisationResponse
import kotlinx.coroutines.flow.Flow

class MainRepositoryImplementation(
    val arSpringApi: Api,
    val database: ArRoomDatabase,
) : MainRepository {

    private val repoHelper = RepositoryHelper

    override suspend fun getDocOrganization(): SimpleResource<GetOrganisationResponse> =
        repoHelper.apiDbRequestOrFail { arSpringApi.getDocOrganization() }

     override suspend fun insertOrg(org: OrganisationResponse): SimpleResource<ReturnNothing> {
        return try {
            val organisationEntity = OrganisationEntity.fromOrganisationResponse(org)
            database.profileDao.insertOrganisation(organisationEntity)
            Success(ReturnNothing())
        } catch (e: Exception) {
            // Falls back to a generic text when the exception has no message.
            Error(e.message ?: "An error occurred")
        }
    }


    // Returns the cached organisation when only cache data is wanted, otherwise fetches it and caches the result
    override suspend fun getOrg(
        getJustCacheData: Boolean,
        ): SimpleResource<OrganisationResponse> {
        // Stays null when no organisation row is stored.
        var cachedOrg: OrganisationResponse? = null
        safeCloseSupend {
            cachedOrg = database.profileDao.getOrganisation()
                ?.let { OrganisationResponse.fromOrganisationEntity(it) }
        }

        // Cached data is returned only when the caller asks for it and a cached row exists; every
        // other case goes to the network.
        if (getJustCacheData && cachedOrg != null) return Success(cachedOrg!!)

        val apiResponse = repoHelper.apiDbRequestOrFail { arSpringApi.getOrg() }
        // On a failed fetch, the cached organisation (possibly null) still rides along as error
        // data, so callers can show the stale value.
        val org = apiResponse.data ?: return Error(
            message = apiResponse.message ?: "",
            exceptionType = apiResponse.exceptionType ?: Exception(),
            errorCode = apiResponse.errorCode,
            data = cachedOrg
        )
        // The fetched organisation is returned whether or not caching it succeeds; insertOrg's
        // result is ignored.
        safeCloseSupend { insertOrg(org) }
        return Success(org)
    }

    // userGroup
    suspend fun getUserGroupUsers(
        userGroupId : Long,
        term: String,
        size: Int = Int.MAX_VALUE,
        page: Int = 0): SimpleResource<GetUsersResponse> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.getUserGroupUsers(userGroupId,
                term,
                size,
                page,
                )
        }

    @OptIn(ExperimentalPagingApi::class)
    override suspend fun getUserGroupUsersPaging(
        userGroupId : Long,
        term: String?): Flow<PagingData<PatientEntity>> {
        // Room is the paging source of truth: the mediator writes fetched pages into the database
        // and the UI reads them back from usersDao. A null term is queried as an empty string.
        return Pager(
            config = PagingConfig(
                pageSize = 1000,
                prefetchDistance = 5,
                enablePlaceholders = true,
                initialLoadSize = 40
            ),
            remoteMediator = DoctorPatientRemoteMediator(
                this,
                database,
                userGroupId,
                term,
                ),
            pagingSourceFactory = {
                database.usersDao.getUserGroupPatient(term ?: "", userGroupId)
            }
        ).flow
    }


    override suspend fun deleteUserGroup(userGroupId: Long) {
        safeCloseSupend { arSpringApi.deleteUserGroup(userGroupId) }
    }


    suspend fun getDoctorsPatients(
        term: String,
        size: Int = Int.MAX_VALUE,
        page: Int = 0): SimpleResource<GetUsersResponse> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.getDoctorsPatients(term,
            size,
            page,
        )}

    @OptIn(ExperimentalPagingApi::class)
    override suspend fun getDoctorsPatientsPaging(
        term: String?,
        isOrgPatients: Boolean) : Flow<PagingData<PatientEntity>> {
        // A null user group id makes the mediator load the doctor's patients instead of a group's
        // members.
        return Pager(
            config = PagingConfig(
                pageSize = 1000,
                prefetchDistance = 5,
                enablePlaceholders = true,
                initialLoadSize = 40
            ),
            remoteMediator = DoctorPatientRemoteMediator(
                this,
                database,
                null,
                term,
                isOrgPatients,
                ),
            pagingSourceFactory = {
                database.usersDao.getAllDoctorPatient(term ?: "")
            }
        ).flow
    }
}
