package com.example.core.core.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.health_resource.HealthResourceResponseEntity
import com.example.core.core.data.pager.HealthResourceRemoteMediator
import com.example.core.core.data.remote.api.Api
import com.example.core.core.data.remote.models.utils.fromSimpleResGetDataResponseToContent
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.health_res.GetHealthResourcePostCommentsResponse
import com.example.uppapp.core.data.remote.models.health_res.GetHealthResourcePostsResponse
import com.example.uppapp.core.data.remote.models.health_res.HealthPostCommentResponse
import com.example.uppapp.core.data.remote.models.health_res.HealthResourcePostResponse
import com.example.uppapp.core.data.remote.models.health_res.PostCommentHealthResourceRequest
import com.example.uppapp.core.data.remote.models.inbox.GetRoomParticipantsResponse
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse
import kotlinx.coroutines.flow.Flow

/**
 * Every network call here goes through repoHelper.apiDbRequestOrFail, so each result comes back as
 * a SimpleResource.
 */
@OptIn(ExperimentalPagingApi::class)
class MainRepositoryImplementation(
    val arSpringApi: Api,
    val database: ArRoomDatabase,
    private val repoHelper: RepositoryHelper
) : MainRepository {
    override suspend fun getAppointmentById(
        accessToken: String, id: Long
    ): SimpleResource<BookAppointmentResponse> = repoHelper.apiDbRequestOrFail {
        // Only this request sends a token, and getBearerToken formats it first.
        arSpringApi.getAppointmentById(
            accessToken.getBearerToken(), id
        )
    }

    /**
     * Unlike the other methods, this result goes through fromSimpleResGetDataResponseToContent
     * before it is returned.
     */
    override suspend fun getRoomParticipant(roomId: Long): SimpleResource<GetRoomParticipantsResponse> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.getRoomParticipants(roomId)
        }.fromSimpleResGetDataResponseToContent()

    /**
     * With page 0 and size Int.MAX_VALUE by default, one call asks for every matching post in a
     * single request.
     */
    suspend fun getAllHealthResourcePosts(
        patientUserId: Long? = null,
        creatorUserId: Long? = null,
        term: String? = null,
        isAvailable: Boolean = true,
        isDeleted: Boolean = false,
        page: Int = 0,
        size: Int = Int.MAX_VALUE,
    ): SimpleResource<GetHealthResourcePostsResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getAllHealthResourcePosts(
            patientUserId,
            creatorUserId,
            term,
            isAvailable,
            isDeleted,
            page,
            size
        )
    }

    override suspend fun getAllHealthResourcePostsPaging(
        patientUserId: Long?, creatorUserId: Long?, term: String?
    ): Flow<PagingData<HealthResourceResponseEntity>> {
        // Pager calls this factory again after each invalidation, so it must build a new
        // PagingSource every time. A null term becomes an empty string here.
        val pagingSourceFactory = { database.healthResourceDao.getAllHealthResource(term ?: "") }

        // The remote mediator writes network results into the database, and the UI pages only from
        // the DAO source above. With these numbers the first load asks for 40 rows, later loads
        // for 1000. The next load starts within 5 items of the loaded edge.
        return Pager(
            config = PagingConfig(
                pageSize = 1000,
                prefetchDistance = 5,
                enablePlaceholders = true,
                initialLoadSize = 40
            ), remoteMediator = HealthResourceRemoteMediator(
                this,
                database,
                patientUserId,
                term,
                true,
                creatorUserId
            ), pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    override suspend fun getHealthResourcePost(postId: Long): SimpleResource<HealthResourcePostResponse> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.getHealthResourcePost(postId)
        }

    override suspend fun getHealthResourcePostComments(postId: Long): SimpleResource<GetHealthResourcePostCommentsResponse> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.getHealthResourcePostComments(postId)
        }

    override suspend fun getPostComment(
        postId: Long,
        commentId: Long
    ): SimpleResource<HealthPostCommentResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getPostComment(postId, commentId)
    }

    override suspend fun commentOnHealthResourcePost(
        postId: Long, request: PostCommentHealthResourceRequest
    ): SimpleResource<HealthPostCommentResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.commentOnHealthResourcePost(postId, request)
    }

    override suspend fun likeHealthResourcePost(postId: Long): SimpleResource<HealthResourcePostResponse> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.likeHealthResourcePost(postId)
        }

}
