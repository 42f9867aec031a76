package com.example.core.core.data.pager

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.example.core.core.data.MainRepositoryImplementation
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.diary.DiaryEntryResponseEntity
import com.example.core.core.data.local.models.diary.DiaryEntrySearchRemoteKeys
import com.example.core.core.utils.SimpleResource

/**
 * Fills the DiaryEntryResponseEntity table with one diary's entries, page by page, from the API.
 */
@OptIn(ExperimentalPagingApi::class)
class DiaryEntryRemoteMediator(
    private val mainRepo: MainRepositoryImplementation,
    private val database: ArRoomDatabase,
    private val diaryId: Long,
    private val term: String? = null,
) : RemoteMediator<Int, DiaryEntryResponseEntity>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, DiaryEntryResponseEntity>,
    ): MediatorResult {
        val page = when (loadType) {
            LoadType.REFRESH -> state.anchorPosition?.let { state.closestItemToPosition(it) }
                ?.let { remoteKey(it) }?.nextKey?.minus(1) ?: 0

            LoadType.PREPEND -> {
                val remoteKeys = state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()?.let { remoteKey(it) }
                remoteKeys?.prevKey ?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
            }

            LoadType.APPEND -> {
                val remoteKeys = state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()?.let { remoteKey(it) }
                remoteKeys?.nextKey ?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
            }
        }
        return remoteMediatorLoadSafeClose(database.dao) {
            when (val response = mainRepo.getDiaryEntries(diaryId, term, page, state.config.pageSize)) {
                is SimpleResource.Success -> {
                    val entries = response.data ?: emptyList()
                    val endOfPaginationReached = entries.isEmpty()
                    database.withTransaction {
                        if (loadType == LoadType.REFRESH) {
                            database.diaryDao.clearAllDiaryEntrySearchRemoteKeys()
                            database.diaryDao.clearDiaryEntriesByDiaryId(diaryId)
                        }
                        val prevKey = getPrevKey(page)
                        val nextKey = getNextKey(page, endOfPaginationReached)
                        database.diaryDao.insertAllDiaryEntrySearchRemoteKeys(entries.map {
                            DiaryEntrySearchRemoteKeys(diaryEntryKey = it.id ?: 0L, prevKey = prevKey, nextKey = nextKey)
                        })
                        database.diaryDao.insertAllDiaryEntries(entries.map {
                            DiaryEntryResponseEntity.fromDiaryEntryResponse(it)
                        })
                    }
                    MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
                }

                is SimpleResource.Error -> MediatorResult.Error(response.exceptionType ?: Exception(response.message))
            }
        }
    }

    private suspend fun remoteKey(entry: DiaryEntryResponseEntity): DiaryEntrySearchRemoteKeys? =
        database.diaryDao.getDiaryEntrySearchRemoteKeyById(entry.id)
}
