package com.example.core.core.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.example.afyarekodui.data.remote.models.api.GetContactsResponse
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.forms.FormParticipationEntity
import com.example.core.core.data.pager.forms.FormParticipationRemoteMediator
import com.example.core.core.data.remote.api.Api
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.doctor.DoctorPrivateProfile
import com.example.uppapp.core.data.remote.models.doctor.DoctorPublicProfile
import com.example.uppapp.core.data.remote.models.doctor.EducationResponse
import com.example.uppapp.core.data.remote.models.files.DocumentPublicResponse
import com.example.uppapp.core.data.remote.models.forms.FormParticipationGetAllResponse
import com.example.uppapp.core.data.remote.models.forms.FormParticipationGetResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Every request is wrapped in repoHelper.apiDbRequestOrFail and returned to the caller as a
 * SimpleResource.
 */
@OptIn(ExperimentalPagingApi::class)
class MainRepositoryImplementation @Inject constructor(
    val arSpringApi: Api,
    val database: ArRoomDatabase,
    private val repoHelper: RepositoryHelper
) : MainRepository {

    /********************** Forms **********************/
    suspend fun getUserFormParticipation(
        accessToken: String,
        formId: Long,
        userId: Long,
        primaryUserId: Long?,
        size: Int = 10,
        page: Int = 0
    ): SimpleResource<FormParticipationGetAllResponse> =
        repoHelper.apiDbRequestOrFail {
            // Unlike the other form calls, the token is passed through unchanged here. The paging
            // mediator below is given a token already run through getBearerToken, so callers are
            // expected to pass it in that final form.
            arSpringApi.getUserFormParticipation(accessToken, formId, userId, primaryUserId, size, page)
        }
    @OptIn(ExperimentalPagingApi::class)
    override suspend fun getUserFormParticipationPaging(
        accessToken: String,
        formId: Long,
        userId: Long,
        primaryUserId: Long?
    ): Flow<PagingData<FormParticipationEntity>> {
        // Rows are read from the Room DAO query, and the mediator fetches from the network when
        // more are needed. Both get the same formId, userId and primaryUserId, so the stored rows
        // match what the query returns. The factory builds a new source on every invalidation. The
        // config arguments by position are pageSize 1000, prefetchDistance 5, placeholders on and
        // initialLoadSize 40.
        return Pager(
            config = PagingConfig(1000, 5, true, 40),
            initialKey = null,
            remoteMediator = FormParticipationRemoteMediator(
                repo = this,
                db = database,
                formId = formId,
                userId = userId,
                filledByUserId = primaryUserId,
                accessToken = accessToken.getBearerToken()
            ),
            pagingSourceFactory = { database.formDao.getFormParticipation(formId, userId, primaryUserId) }
        ).flow
    }

    override suspend fun getAllUserFormParticipation(
        accessToken: String,
        formId: Long,
        userId: Long,
        filledByUserId: Long?
    ): SimpleResource<FormParticipationGetAllResponse> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.getUserFormParticipation(accessToken.getBearerToken(), formId, userId, filledByUserId)
        }

    override suspend fun getSingleFormParticipation(
        accessToken: String,
        formId: Long,
        participationId: Long
    ): SimpleResource<FormParticipationGetResponse> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.getSingleFormParticipation(accessToken.getBearerToken(), formId, participationId)
        }

    /**
     * No access token is passed here, only the user id.
     */
    override suspend fun getDoctorPublicProfileById(userId: Long): SimpleResource<DoctorPublicProfile> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.getDoctorPublicProfileById(userId)
        }

    /********************** Doctors **********************/
    override suspend fun getDoctorContacts(doctorId: Long): SimpleResource<GetContactsResponse> {
        return repoHelper.apiDbRequestOrFail{ arSpringApi.getDoctorContacts(doctorId) }
    }

    /**
     * These doctor calls take no token argument.
     */
    override suspend fun getDoctorPrivateProfile(): SimpleResource<DoctorPrivateProfile> =
        repoHelper.apiDbRequestOrFail { arSpringApi.getDoctorPrivateProfile() }

    override suspend fun getDoctorPrivateEducation(): SimpleResource<EducationResponse> =
        repoHelper.apiDbRequestOrFail { arSpringApi.getDoctorPrivateEducation()  }

    override suspend fun getDoctorPublicProfile(): SimpleResource<DoctorPublicProfile> =
        repoHelper.apiDbRequestOrFail { arSpringApi.getDoctorPublicProfile()  }

    override suspend fun getDoctorPublicDocuments(): SimpleResource<DocumentPublicResponse> =
        repoHelper.apiDbRequestOrFail { arSpringApi.getDoctorPublicDocuments() }



}
