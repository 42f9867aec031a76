package com.example.core.core.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.dao.FormDao
import com.example.core.core.data.local.models.forms.FormEntity
import com.example.core.core.data.local.models.referrals.ReferralEntity
import com.example.core.core.data.pager.ReferralsRemoteMediator
import com.example.core.core.data.pager.forms.FormRemoteMediator
import com.example.core.core.data.remote.api.Api
import com.example.core.core.data.remote.models.referrals.CreateReferralRequest
import com.example.core.core.data.remote.models.referrals.GetReferralsResponse
import com.example.core.core.data.remote.models.referrals.ReferralResponse
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.doctor.GetDoctorNoteResponse
import com.example.uppapp.core.data.remote.models.forms.GetAllFormsResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.DoctorNoteResponse
import com.example.uppapp.core.data.remote.models.inbox.GetNotificationResponse
import com.example.uppapp.core.data.remote.models.inbox.NotificationResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.SaveFirebaseTokenRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.SaveFirebaseTokenResponse
import kotlinx.coroutines.flow.Flow

/**
 * Remote calls go through repoHelper. Paged lists are always read from the Room database, which a
 * remote mediator fills from the API through this repository. Paging calls each
 * pagingSourceFactory again whenever a source is invalidated, so it must return a fresh source
 * every time. Both pagers load 40 items first and then pages of 1000, with placeholders enabled.
 */
@OptIn(ExperimentalPagingApi::class)
class MainRepositoryImplementation(
    val arSpringApi: Api,
    val database: ArRoomDatabase,
    private val repoHelper: RepositoryHelper,
) : MainRepository {


    override suspend fun addDoctorsNote(
        visitId: Long,
        request: DoctorNoteResponse,
    ): SimpleResource<GetDoctorNoteResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.addDoctorsNote(visitId, request)
        }
    }

    override suspend fun createReferral(
        visitId: Long,
        request: CreateReferralRequest,
    ): SimpleResource<ReferralResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.createReferral(visitId, request)
        }
    }

    suspend fun filterReferrals(
        referrerProfileId: Long?,
        referrerOrgId: Long?,
        referredUserId: Long?,
        referredOrgId: Long?,
        page: Int?,
        size: Int?,
    ): SimpleResource<GetReferralsResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.filterReferrals(
                referrerProfileId, referrerOrgId, referredUserId, referredOrgId,
                page, size
            )
        }
    }

    override suspend fun filterReferralsPaging(
        referrerProfileId: Long?,
        referrerOrgId: Long?,
        referredUserId: Long?,
        referredOrgId: Long?,
        page: Int?,
        size: Int?,
    ): Flow<PagingData<ReferralEntity>> {
        // The mediator is built with referrerProfileId only, while the local query shown to the
        // list filters by referredUserId. The page and size arguments go to neither.
        return Pager(
            config = PagingConfig(
                pageSize = 1000,
                prefetchDistance = 5,
                enablePlaceholders = true,
                initialLoadSize = 40
            ),
            remoteMediator = ReferralsRemoteMediator(
                this,
                database,
                referrerProfileId
            ),
            pagingSourceFactory = {
                database.getReferralDao().getAllReferrals(referredUserId)
            }
        ).flow
    }

    override suspend fun getSingleReferral(
        visitId: Long,
        referralId: Long
    ): SimpleResource<ReferralResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getSingleReferral(visitId, referralId)
        }
    }

    override suspend fun getAllNotification(userId: Long): SimpleResource<GetNotificationResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getAllNotification(userId)
        }
    }

    override suspend fun getNotification(
        userId: Long,
        notificationId: Long
    ): SimpleResource<NotificationResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getNotification(userId, notificationId)
        }
    }

    override suspend fun setFirebaseToken(firebaseToken: SaveFirebaseTokenRequest): SimpleResource<SaveFirebaseTokenResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.setFirebaseToken(firebaseToken)
        }
    }

    /**
     * Unlike the other calls, this one is not wrapped in repoHelper, so a failure here is thrown
     * to the caller instead of being returned as a SimpleResource.
     */
    override suspend fun deleteFirebaseToken() {
        arSpringApi.deleteFirebaseToken()
    }

    /**
     * Calling with the default size of Int.MAX_VALUE asks for every matching form in a single page
     * 0.
     */
    suspend fun getAllForms(
        userId: Long?,
        accessToken: String,
        status: String?,
        category: String?,
        type: String?,
        formGroup: Long?,
        searchTerm: String?,
        page: Int = 0, size: Int = Int.MAX_VALUE
    ): SimpleResource<GetAllFormsResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getAllForms(
                userId, accessToken.getBearerToken(),
                status, category, type, formGroup, searchTerm, page, size
            )
        }
    }

    @OptIn(ExperimentalPagingApi::class)
    override suspend fun getAllFormsPaging(
        userId: Long?,
        accessToken: String,
        status: String?,
        category: String?,
        type: String?,
        formGroup: Long?,
        searchTerm: String?,
    ): Flow<PagingData<FormEntity>> {
        // The mediator gets the bearer form of the token and every filter, but the local query
        // applies only formGroup and searchTerm. That DAO query takes a non-null term, so a null
        // searchTerm is passed as an empty string.
        return Pager(
            config = PagingConfig(
                pageSize = 1000,
                prefetchDistance = 5,
                enablePlaceholders = true,
                initialLoadSize = 40
            ),
            remoteMediator = FormRemoteMediator(
                this,
                database,
                userId,
                accessToken.getBearerToken(),
                status,
                category,
                type,
                formGroup,
                searchTerm
            ),
            pagingSourceFactory = {
                val db: FormDao = database.getFormDao()
                db.getAllForms(formGroup, searchTerm ?: "")

            }
        ).flow
    }


}
