package com.example.core.core.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.diary.DiaryEntryResponseEntity
import com.example.core.core.data.pager.DiaryEntryRemoteMediator
import com.example.core.core.data.remote.api.Api
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.diary.AddDiaryEntryRequest
import com.example.uppapp.core.data.remote.models.diary.AddDiarySymptomRequest
import com.example.uppapp.core.data.remote.models.diary.Diary
import com.example.uppapp.core.data.remote.models.diary.DiaryConfigRequest
import com.example.uppapp.core.data.remote.models.diary.DiaryConfigResponse
import com.example.uppapp.core.data.remote.models.diary.DiaryEntryResponse
import com.example.uppapp.core.data.remote.models.diary.GetDiaryEntriesResponse
import com.example.uppapp.core.data.remote.models.icd.GetIcdSearchResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class MainRepositoryImplementation(
    val arSpringApi: Api,
    val database: ArRoomDatabase,
    private val repoHelper: RepositoryHelper,
) : MainRepository {

    override suspend fun addDiaryEntry(diaryId: Long, request: AddDiaryEntryRequest): Flow<SimpleResource<DiaryEntryResponse>> =
        repoHelper.apiDbRequestOrFailFlow { arSpringApi.addDiaryEntry(diaryId, request) }

    /**
     * Defaults ask for page 0 with Int.MAX_VALUE items, meaning one request for every entry unless
     * the caller passes a page and size.
     */
    suspend fun getDiaryEntries(
        diaryId: Long,
        term: String? = null,
        page: Int = 0,
        size: Int = Int.MAX_VALUE
    ): SimpleResource<GetDiaryEntriesResponse> =
        repoHelper.apiDbRequestOrFail { arSpringApi.getDiaryEntries(diaryId, term, page, size) }

    override suspend fun getDiaryEntriesPaging(
        diaryId: Long,
        term: String?
    ): Flow<PagingData<DiaryEntryResponseEntity>> {
        // Positional arguments: page size 1000, prefetch distance 5, placeholders on, initial load
        // 40. The remote mediator receives this repository, and Room is the paging source, so a
        // null term queries with "".
        return Pager(
            config = PagingConfig(1000, 5, true, 40),
            remoteMediator = DiaryEntryRemoteMediator(
                this@MainRepositoryImplementation,
                database,
                diaryId,
                term
            ),
            pagingSourceFactory = {
                database.diaryDao.getAllDiaryEntries(diaryId, term ?: "")
            }
        ).flow
    }

    override suspend fun addSymptomDiary(diaryId: Long, addDiarySymptomRequest: AddDiarySymptomRequest): Flow<SimpleResource<Diary>> =
        repoHelper.apiDbRequestOrFailFlow { arSpringApi.addSymptomDiary(diaryId, addDiarySymptomRequest) }

    // Emits only on an HTTP failure; a successful delete completes the flow without a value.
    override suspend fun removeSymptom(diaryId: Long, symptomId: Long): Flow<SimpleResource<String>> = flow {
        try {
            arSpringApi.deleteSymptom(diaryId, symptomId)
        } catch (ex: HttpException) {
            // The error message is just the HTTP status code, e.g. "404". Exceptions other than
            // HttpException, such as network failures, propagate to the collector.
            emit(SimpleResource.Error(ex.response()!!.code().toString()))
        }
    }

    /**
     * Emits only on an HTTP failure; a successful delete completes the flow without a value.
     */
    override suspend fun removeEntry(diaryId: Long, entryId: Long): Flow<SimpleResource<String>> = flow {
        try {
            arSpringApi.deleteDiaryEntry(diaryId, entryId)
        } catch (ex: HttpException) {
            // As in removeSymptom, the error carries only the status code text.
            emit(SimpleResource.Error(ex.response()!!.code().toString()))
        }
    }

    override suspend fun updateDiaryConfig(diaryId: Long, request: DiaryConfigRequest): Flow<SimpleResource<DiaryConfigResponse>> =
        repoHelper.apiDbRequestOrFailFlow { arSpringApi.updateDiaryConfig(diaryId, request) }

    override suspend fun getSymptomHistory(
        userId: Long,
        symptomId: Long
    ): Flow<SimpleResource<GetDiaryEntriesResponse>> =
        repoHelper.apiDbRequestOrFailFlow { arSpringApi.getSymptomHistory(userId, symptomId) }

    override suspend fun searchIcdTerm(term: String): SimpleResource<GetIcdSearchResponse> =
        repoHelper.apiDbRequestOrFail { arSpringApi.search(term) }
}
