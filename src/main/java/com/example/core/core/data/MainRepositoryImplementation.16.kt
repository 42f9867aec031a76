package com.example.core.core.data

import com.example.core.core.data.remote.api.Api
import com.example.core.core.data.remote.models.hospital_visit.CreateHospitalVisitRequest
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.health_res.GetHealthResourcePostCommentsResponse
import com.example.uppapp.core.data.remote.models.health_res.HealthPostCommentResponse
import com.example.uppapp.core.data.remote.models.health_res.HealthResourcePostResponse
import com.example.uppapp.core.data.remote.models.health_res.PostCommentHealthResourceRequest
import com.example.uppapp.core.data.remote.models.hospital_visit.GetHospitalVisitOverViewResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitResponse

/**
 * Every method forwards its arguments unchanged to a single arSpringApi call wrapped in
 * repoHelper.apiDbRequestOrFail. That helper, not this class, turns the call into a
 * SimpleResource, so new endpoints should follow the same shape.
 */
class MainRepositoryImplementation(
    val arSpringApi: Api,
    private val repoHelper: RepositoryHelper
) : MainRepository {
    /**
     * postId comes before commentId here and in the other comment calls; swapping two Long ids
     * still compiles but targets a different comment.
     */
    override suspend fun likeHealthResourcePostComment(
        postId: Long,
        commentId: Long
    ): SimpleResource<HealthPostCommentResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.likeHealthResourcePostComment(postId, commentId)
    }

    /**
     * Unlike its neighbours, this acts on the post itself: it takes only postId and returns the
     * post, not a comment.
     */
    override suspend fun removeLikeHealthResourcePost(postId: Long): SimpleResource<HealthResourcePostResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.removeLikeHealthResourcePost(postId)
    }

    override suspend fun getPostCommentComments(
        postId: Long,
        commentId: Long
    ): SimpleResource<GetHealthResourcePostCommentsResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getPostCommentComments(postId, commentId)
    }

    override suspend fun commentOnComment(
        postId: Long,
        commentId: Long,
        request: PostCommentHealthResourceRequest
    ): SimpleResource<HealthPostCommentResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.commentOnComment(postId, commentId, request)
    }

    override suspend fun removeLikeHealthResourcePostComment(
        postId: Long,
        commentId: Long
    ): SimpleResource<HealthPostCommentResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.removeLikeHealthResourcePostComment(postId, commentId)
    }

    /**
     * The overview calls share GetHospitalVisitOverViewResponse and differ only in which id, if
     * any, filters the visits.
     */
    override suspend fun getAllHospitalVisits(): SimpleResource<GetHospitalVisitOverViewResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getAllHospitalVisits()
    }

    override suspend fun createHospitalVisit(request: CreateHospitalVisitRequest): SimpleResource<HospitalVisitResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.createHospitalVisit(request)
    }

    override suspend fun getAllDoctorHospitalVisits(doctorId: Long): SimpleResource<GetHospitalVisitOverViewResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getAllDoctorHospitalVisits(doctorId)
    }

    override suspend fun getHospitalVisitsByHospital(hospitalId: Long): SimpleResource<GetHospitalVisitOverViewResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitsByHospital(hospitalId)
    }

    override suspend fun getHospitalVisitById(visitId: Long): SimpleResource<HospitalVisitResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitById(visitId)
    }

}
