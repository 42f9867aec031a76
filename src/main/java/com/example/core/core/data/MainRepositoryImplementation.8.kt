package com.example.core.core.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.diary.DiaryResponseEntity
import com.example.core.core.data.pager.DiaryRemoteMediator
import com.example.core.core.data.remote.api.Api
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.safeCloseSupend
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.diary.CreateDiaryRequest
import com.example.uppapp.core.data.remote.models.diary.Diary
import com.example.uppapp.core.data.remote.models.diary.DiaryConfigResponse
import com.example.uppapp.core.data.remote.models.diary.GetDiariesResponse
import com.example.uppapp.core.data.remote.models.diary.GetDiarySymptoms
import com.example.uppapp.core.data.remote.models.files.GetShareInfoResponse
import kotlinx.coroutines.flow.Flow

class MainRepositoryImplementation constructor(
    val arSpringApi: Api,
    val database: ArRoomDatabase,
    private val repoHelper: RepositoryHelper
) : MainRepository {
    private val TAG = "MainRepositoryImpl"

    /**
     * Share
     */

    override suspend fun getDirectoryShareInfo(id: Long): SimpleResource<GetShareInfoResponse> {
        return repoHelper.apiDbRequestOrFail { arSpringApi.getDirectoryShareInfo(id) }
    }

    override suspend fun getFileShareInfo(id: Long): SimpleResource<GetShareInfoResponse> {
        return repoHelper.apiDbRequestOrFail { arSpringApi.getFileShareInfo(id) }
    }

    /**
     * Returns nothing, so callers learn neither success nor failure of the delete.
     */
    override suspend fun hardDeleteDirectory(directoryId: Long) {
        safeCloseSupend { arSpringApi.hardDeleteDirectory(directoryId) }
    }

    override suspend fun getSymptoms(term: String): SimpleResource<GetDiarySymptoms> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getSymptoms(term)
        }
    }

    override suspend fun createDiary(diary: CreateDiaryRequest): Flow<SimpleResource<Diary>> {
        return repoHelper.apiDbRequestOrFailFlow { arSpringApi.createDiary(diary) }
    }

    override suspend fun updateDiary(
        diaryId: Long,
        request: CreateDiaryRequest
    ): Flow<SimpleResource<Diary>> {
        return repoHelper.apiDbRequestOrFailFlow { arSpringApi.updateDiary(diaryId, request) }
    }

    override suspend fun getCreatedDiary(
        term: String,
        page: Int,
        size: Int
    ): SimpleResource<GetDiariesResponse> {
        // Page and size reach the API unchanged.
        return repoHelper.apiDbRequestOrFail { arSpringApi.getAllDiaries(term, page, size) }
    }

    /**
     * Rows are read only from Room through the DAO, while DiaryRemoteMediator gets this repository
     * and the database to fill it. The mediator receives the raw term, which may be null, but the
     * DAO query always gets "" in its place. Pager calls the factory again after each
     * invalidation, so every new source applies the same substitution.
     */
    override suspend fun getCreatedDiaryPaging(term: String?): Flow<PagingData<DiaryResponseEntity>> {
        // The first load asks for 40 rows and each later load for 1000. A new load starts within 5
        // items of a loaded edge. Placeholders keep unloaded positions in the list as nulls.
        return Pager(
            config = PagingConfig(pageSize = 1000, prefetchDistance = 5, enablePlaceholders = true, initialLoadSize = 40),
            remoteMediator = DiaryRemoteMediator(
                mainRepositoryImpl = this,
                arRoomDatabase = database,
                term
            ),
            pagingSourceFactory = {
                database.getDiaryDao().getAllDiaries((term ?: ""))
            }
        ).flow
    }

    override suspend fun getDiary(diaryId: Long): Flow<SimpleResource<Diary>> {
        return repoHelper.apiDbRequestOrFailFlow { arSpringApi.getDiary(diaryId) }
    }

    override suspend fun getDiaryConfig(diaryId: Long): Flow<SimpleResource<DiaryConfigResponse>> {
        return repoHelper.apiDbRequestOrFailFlow { arSpringApi.getDiaryConfig(diaryId) }
    }

    override suspend fun getDiarySymptom(diaryId: Long): Flow<SimpleResource<GetDiarySymptoms>> {
        return repoHelper.apiDbRequestOrFailFlow { arSpringApi.getDiarySymptom(diaryId) }
    }
}
