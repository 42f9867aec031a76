package com.example.core.core.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.forms.FormCollectionEntity
import com.example.core.core.data.pager.forms.FormCollectionRemoteMediator
import com.example.core.core.data.remote.api.Api
import com.example.core.core.data.remote.models.forms.GetFormCollectionResponse
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.forms.FormOptionAllAnswerResponse
import com.example.uppapp.core.data.remote.models.forms.FormOptionResponseRequest
import com.example.uppapp.core.data.remote.models.forms.FormParticipationResponse
import com.example.uppapp.core.data.remote.models.forms.FormQuestionParticipationRequest
import com.example.uppapp.core.data.remote.models.forms.FormQuestionResponse
import com.example.uppapp.core.data.remote.models.forms.FormResponse
import com.example.uppapp.core.data.remote.models.forms.GetAllFormQuestionResponse
import kotlinx.coroutines.flow.Flow

/**
 * Every request below runs through apiDbRequestOrFail, so callers get a SimpleResource rather than
 * the raw API result.
 */
class MainRepositoryImplementation(
    val arSpringApi: Api,
    val database: ArRoomDatabase,
    private val repoHelper: RepositoryHelper
) : MainRepository {


    //    -------------------------------------------- Forms Section --------------------------------------------
    suspend fun getFormGroups(
        userId: Long?,
        accessToken: String,
        formGroupId: Long?,
        term: String?,
        page: Int = 0,
        size: Int = Int.MAX_VALUE
    ): SimpleResource<GetFormCollectionResponse> = repoHelper.apiDbRequestOrFail {
        // With the default size of Int.MAX_VALUE, every matching form group is requested in one
        // page.
        arSpringApi.getFormGroups(
            userId,
            accessToken.getBearerToken(),
            formGroupId,
            term,
            page,
            size
        )
    }

    /**
     * RemoteMediator is still experimental in Paging, so the opt-in is required.
     */
    @OptIn(ExperimentalPagingApi::class)
    override suspend fun getFormGroupsPaging(
        userId: Long?,
        accessToken: String,
        formGroupId: Long?,
        term: String?
    ): Flow<PagingData<FormCollectionEntity>> {
        // Room is the source of truth here. The mediator writes API pages into the database, and
        // the pager shows only what the DAO query returns. The mediator gets the token already in
        // bearer form. prefetchDistance must stay above zero while placeholders are enabled, or
        // PagingConfig throws.
        return Pager(
            config = PagingConfig(
                pageSize = 1000,
                enablePlaceholders = true,
                prefetchDistance = 5,
                initialLoadSize = 40
            ),
            remoteMediator = FormCollectionRemoteMediator(
                repository = this,
                arbosDb = database,
                userId = userId,
                formGroupId = formGroupId,
                keyword = term,
                token = accessToken.getBearerToken()
            )
        ) {
            // Paging calls this again after every invalidation, so it must build a new
            // PagingSource each time. A null term becomes an empty string so the DAO always gets a
            // non-null filter.
            database.formDao.getAllFormCollections(formGroupId, term ?: "")
        }.flow
    }

    override suspend fun getForm(accessToken: String, formId: Long): SimpleResource<FormResponse> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.getForm(
                accessToken.getBearerToken(), formId
            )
        }


    override suspend fun getAllFormQuestions(accessToken: String, formId: Long): SimpleResource<GetAllFormQuestionResponse> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.getAllFormQuestions(
                accessToken.getBearerToken(), formId
            )
        }

    override suspend fun getFormNextQuestion(
        accessToken: String, formId: Long, questionId: Long, optionId: Long?
    ): SimpleResource<FormQuestionResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getFormNextQuestion(
            accessToken.getBearerToken(), formId, questionId, optionId
        )
    }

    override suspend fun getFormQuestion(
        accessToken: String, formId: Long, questionId: Long
    ): SimpleResource<FormQuestionResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getFormQuestion(
            accessToken.getBearerToken(), formId, questionId
        )
    }


    override suspend fun saveFormParticipation(
        accessToken: String,
        formId: Long,
        request: FormQuestionParticipationRequest
    ): SimpleResource<FormParticipationResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.saveFormParticipation(
            accessToken.getBearerToken(), formId, request
        )
    }

    override suspend fun saveFormQuestionResponse(
        accessToken: String,
        formId: Long,
        participationId: Long,
        questionId: Long,
        request: FormOptionResponseRequest
    ): SimpleResource<FormOptionAllAnswerResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.saveFormQuestionResponse(
            accessToken.getBearerToken(), formId, participationId, questionId, request
        )
    }

}
