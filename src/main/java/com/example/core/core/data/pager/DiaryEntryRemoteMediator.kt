/*
 * Serves as the Paging remote mediator for one diary's entries, optionally filtered by a search
 * term. load turns the load type into a server page number and fetches that page through the
 * repository. It then writes the entries, plus one remote-key row per entry, to Room in a single
 * transaction. The three private helpers read those key rows back for items Paging already holds,
 * so the keys written by one load decide which page the next prepend or append requests. Pages
 * count from 0, and an empty page marks the end.
 */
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
import com.example.core.core.utils.Extensions.getErrorBodyString
import com.example.core.core.utils.Extensions.getHttpAfyaExceptionFromResponse
import com.example.core.core.utils.SimpleResource
import java.io.IOException
import retrofit2.HttpException

/**
 * Fills Room with one diary's entries page by page, as DiaryRemoteMediator does for the diaries.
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
            // A refresh reloads the page holding the item nearest the scroll position. If that
            // item's key says the next page is 3, the item sat on page 2. With no anchor or no
            // stored key, loading starts again at page 0.
            LoadType.REFRESH -> getRemoteKeyClosestToCurrentPosition(state)?.nextKey?.minus(1) ?: 0
            // Prepending stops as soon as the first loaded item has no key row or its previous key
            // is null, which is true of every entry from page 0.
            LoadType.PREPEND -> getRemoteKeyForFirstItem(state)?.prevKey
                ?: return MediatorResult.Success(endOfPaginationReached = true)
            // Appending likewise stops when the last item has no key row, or when an earlier empty
            // page left its next key null.
            LoadType.APPEND -> getRemoteKeyForLastItem(state)?.nextKey
                ?: return MediatorResult.Success(endOfPaginationReached = true)
        }

        return try {
            // The diary id and term are fixed for the life of this mediator, so a different diary
            // or search needs a new instance.
            when (val response = mainRepo.getDiaryEntries(diaryId, term, page, state.config.pageSize)) {
                is SimpleResource.Success -> {
                    val dataList = response.data ?: emptyList()
                    // An empty page, including a null data list, is the only end signal. A short
                    // but non-empty page still leads to one more append.
                    val endOfPaginationReached = dataList.isEmpty()
                    // Clearing, key writes and entry writes commit together, so readers do not see
                    // entries whose key rows are missing.
                    database.withTransaction {
                        if (loadType == LoadType.REFRESH) {
                            // On refresh the old rows go first, so stale entries of this diary do
                            // not linger beside the reloaded page.
                            database.diaryDao.clearAllDiaryEntrySearchRemoteKeys()
                            database.diaryDao.clearDiaryEntriesByDiaryId(diaryId)
                        }
                        // Every entry of a page gets the same key pair. For a non-final page 2
                        // that is previous 1 and next 3, while page 0 has no previous page.
                        val prevKey = if (page == 0) null else page - 1
                        val nextKey = if (endOfPaginationReached) null else page + 1
                        database.diaryDao.insertAllDiaryEntrySearchRemoteKeys(dataList.map {
                            DiaryEntrySearchRemoteKeys(
                                diaryEntryKey = it.id ?: 0L,
                                prevKey = prevKey,
                                nextKey = nextKey,
                            )
                        })
                        database.diaryDao.insertAllDiaryEntries(dataList.map {
                            DiaryEntryResponseEntity.fromDiaryEntryResponse(it)
                        })
                    }
                    MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
                }

                is SimpleResource.Error -> response.exceptionType?.let { MediatorResult.Error(it) }
                    ?: MediatorResult.Success(endOfPaginationReached = true)

                else -> MediatorResult.Success(endOfPaginationReached = false)
            }
        } catch (e: IOException) {
            // A network failure surfaces as an error, so Paging can offer a retry.
            MediatorResult.Error(e)
        } catch (e: HttpException) {
            // The HTTP error body is parsed into the app's own exception where possible; otherwise
            // the raw HttpException is reported.
            e.response()?.getErrorBodyString()?.getHttpAfyaExceptionFromResponse()
                ?.let { MediatorResult.Error(it) } ?: MediatorResult.Error(e)
        }
    }

    /**
     * Takes the last item of the last non-empty loaded page and looks up its key row. Empty pages
     * are skipped so that a trailing empty page does not hide the real last item.
     */
    private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, DiaryEntryResponseEntity>): DiaryEntrySearchRemoteKeys? =
        state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()?.let {
            database.diaryDao.getDiaryEntrySearchRemoteKeyById(it.id)
        }

    /**
     * Mirrors the helper above for the first item of the first non-empty page.
     */
    private suspend fun getRemoteKeyForFirstItem(state: PagingState<Int, DiaryEntryResponseEntity>): DiaryEntrySearchRemoteKeys? =
        state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()?.let {
            database.diaryDao.getDiaryEntrySearchRemoteKeyById(it.id)
        }

    /**
     * Maps the anchor position, the last index the UI accessed, to the nearest loaded item and its
     * key row. The result is null before anything has been shown.
     */
    private suspend fun getRemoteKeyClosestToCurrentPosition(state: PagingState<Int, DiaryEntryResponseEntity>): DiaryEntrySearchRemoteKeys? =
        state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.let {
                database.diaryDao.getDiaryEntrySearchRemoteKeyById(it.id)
            }
        }
}
