package com.example.core.core.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.user_groups.UserGroupEntity
import com.example.core.core.data.pager.UserGroupRemoteMediator
import com.example.core.core.data.remote.api.Api
import com.example.core.core.data.remote.models.user_group.AddUserGroupRequest
import com.example.core.core.data.remote.models.user_group.AddUsersToGroupRequest
import com.example.core.core.data.remote.models.user_group.GetUserGroupResponse
import com.example.core.core.data.remote.models.user_group.UserGroup
import com.example.core.core.data.remote.models.utils.ReturnNothing
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.safeCloseSupend
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.doctor.AddEditDoctorPrivateProfileRequest
import com.example.uppapp.core.data.remote.models.doctor.AddEditDoctorPublicProfile
import com.example.uppapp.core.data.remote.models.doctor.DoctorPrivateProfile
import com.example.uppapp.core.data.remote.models.doctor.DoctorPublicProfile
import kotlinx.coroutines.flow.Flow

class MainRepositoryImplementation(
    val arSpringApi: Api,
    val database: ArRoomDatabase,
private val repoHelper: RepositoryHelper
): MainRepository {

    /**
     * Returns the cached profile or fetches it remotely. A remote success is written back to the
     * local cache; a remote failure still hands back whatever was cached.
     */
    override suspend fun getDoctorPrivateProfileById(
        userId: Long,
        getJustCacheData: Boolean
    ): SimpleResource<DoctorPrivateProfile> {

        var localProfile: DoctorPrivateProfile? = null
        log("The user id is $userId")
        try {
         val profileEntity = database.getProfileDao().getDoctorPrivateProfile(userId)
            if (profileEntity != null) {
                localProfile = DoctorPrivateProfile.fromDoctorPrivateEntity(profileEntity)
            }

            log("doc profile is $localProfile")
        }catch (ex: Exception) {
            // a missing cached profile is not fatal; the remote request follows
        }

        // The cache-only shortcut applies only when a cached profile exists. Without one, the
        // remote request is made even if getJustCacheData is true.
        if (getJustCacheData && localProfile != null) {
            return SimpleResource.Success(localProfile)
        }

        val remoteProfile = repoHelper.apiDbRequestOrFail(
           apiResponse = { arSpringApi.getDoctorPrivateProfileById(userId) }
            )

        // On remote failure, the Error still carries localProfile (possibly null) as data, so
        // callers can fall back to the stale copy. A null message becomes an empty string.
        val profile = remoteProfile.data ?: return SimpleResource.Error(
            message = remoteProfile.message ?: "",
            exception = remoteProfile.exceptionType ?: Exception(),
            errorCode = remoteProfile.errorCode,
            data = localProfile
        )

        // cache the fetched profile locally
        safeCloseSupend {
            // This is reached only after a successful fetch, so a failed request never overwrites
            // the cached entry.
            database.getProfileDao().insertDoctorPrivateProfile(profile.toDoctorPrivateProfileEntity(userId))
        }

        return SimpleResource.Success(profile)

    }

    override suspend fun addUpdateDoctorPrivateProfile(request: AddEditDoctorPrivateProfileRequest): SimpleResource<DoctorPrivateProfile> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.addUpdateDoctorPrivateProfile(request)
        }
    }

    override suspend fun addUpdateDoctorPublicProfile(profile: AddEditDoctorPublicProfile): SimpleResource<DoctorPublicProfile> {
        return repoHelper.apiDbRequestOrFail(
            apiResponse = {
                arSpringApi.addUpdateDoctorPublicProfile(profile)
            }
        )
    }


    override suspend fun createUserGroup(request: AddUserGroupRequest): SimpleResource<UserGroup> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.createUserGroup(request)
        }
    }



   /**
    * This is not part of MainRepository. With the defaults, one call asks for page 0 with size
    * Int.MAX_VALUE, i.e. all groups at once.
    */
   suspend fun getUserGroups(
        doctorId: Long,
        orgId: Long?,
        term: String?,
        size: Int = Int.MAX_VALUE,
        page: Int = 0
    ): SimpleResource<GetUserGroupResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getUserGroups(
                doctorId,
                orgId,
                term,
                size,
                page
            )
        }
    }

    @OptIn(ExperimentalPagingApi::class)
    override suspend fun getUserGroupsPaging(
        doctorId: Long,
        orgId: Long?,
        term: String?
    ): Flow<PagingData<UserGroupEntity>> {
        // The list is always read from Room through the paging source, and the mediator is given
        // the database. The first load takes 40 items and later pages take 1000. The next load
        // starts once the list is within 5 items of the loaded edge.
        return Pager(
            config = PagingConfig(pageSize = 1000, prefetchDistance = 5, enablePlaceholders = true, initialLoadSize = 40),
            initialKey = null,
            remoteMediator = UserGroupRemoteMediator(this, database = database, doctorId, orgId, term),
            pagingSourceFactory = {
                database.getUsersDao().getAllUserGroups(term ?: "")
            }
        ).flow
    }

    override suspend fun getUserGroup(userGroupId: Long): SimpleResource<UserGroup> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getUserGroup(userGroupId)
        }
    }

    override suspend fun addUsersToGroup(
        userGroupId: Long,
        request: AddUsersToGroupRequest
    ): SimpleResource<ReturnNothing> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.addUsersToGroup(userGroupId, request)
        }
    }


}
