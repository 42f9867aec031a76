/*
 * Keeps the Room database filled with diary pages fetched from the repository, so a Paging pager
 * can read diaries locally. load picks a page number from the remote key of the first, last or
 * anchored loaded item. It fetches that page with the optional search term, then in one
 * transaction writes a key row for each diary and the diary rows themselves. The helper methods
 * read keys back by item id, so each inserted diary needs a matching key row. Repository errors
 * and thrown IO or HTTP exceptions become MediatorResult.Error.
 */
package com.example.core.core.data.pager

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.example.core.core.data.MainRepositoryImplementation
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.diary.DiaryResponseEntity
import com.example.core.core.data.local.models.diary.DiarySearchRemoteKeys
import com.example.core.core.utils.Extensions.getErrorBodyString
import com.example.core.core.utils.Extensions.getHttpAfyaExceptionFromResponse
import com.example.core.core.utils.SimpleResource
import java.io.IOException
import retrofit2.HttpException

@OptIn(ExperimentalPagingApi::class)
class DiaryRemoteMediator(
    private val mainRepo: MainRepositoryImplementation,
    private val database: ArRoomDatabase,
    private val term: String?=null,
) : RemoteMediator<Int, DiaryResponseEntity>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, DiaryResponseEntity>,
    ): MediatorResult {
        var page = 0
        var endOfPaginationReached = false
        when (loadType) {
            LoadType.REFRESH -> {
                val remoteKeys = getRemoteKeyClosestToCurrentPosition(state)
                // The anchored item's nextKey minus one is the page it came from, so nextKey 3
                // reloads page 2. Without an anchor or key, the refresh starts again at page 0.
                page = remoteKeys?.nextKey?.minus(1) ?: 0
            }

            LoadType.PREPEND -> {
                val remoteKeys = getRemoteKeyForFirstItem(state)
                // A null prevKey means the first item came from page 0, so nothing is fetched.
                // Because page is still 0 here, the returned flag equals remoteKeys != null.
                val prevKey = remoteKeys?.prevKey ?: return MediatorResult.Success(
                    remoteKeys != null || page != 0,
                )
                page = prevKey
            }

            LoadType.APPEND -> {
                val remoteKeys = getRemoteKeyForLastItem(state)
                // You must explicitly check if the page key is null when appending, since the
                //  Paging library supports bi-directional pagination.
                val nextKey = remoteKeys?.nextKey
                    ?: return MediatorResult.Success(remoteKeys != null || page != 0)
                page = nextKey
            }
        }

        return try {
            val pageSize = state.config.pageSize
            when (val response = mainRepo.getCreatedDiary(term,page = page, size = pageSize)) {
                is SimpleResource.Success -> {
                    response.data?.also { dataList ->
                        endOfPaginationReached = dataList.isEmpty()

                        database.withTransaction {
                            // Clearing inside the same transaction as the inserts commits the old
                            // rows' removal together with the new page.
                            if (loadType == LoadType.REFRESH) {
                                database.diaryDao.clearAllDiarySearchRemoteKeys()
                                database.diaryDao.clearAllDiaries()
                            }
                            // Update RemoteKey for this query.
                            val prevKey = if (page == 0) null else page.minus(1)
                            // For page 2 this gives prevKey 1 and nextKey 3. Every diary in the
                            // page shares the same pair of keys.
                            val nextKey = if (endOfPaginationReached) null else page.plus(1)
                            database.diaryDao.insertAllDiarySearchRemoteKeys(dataList.map {
                                DiarySearchRemoteKeys(
                                    diaryKey = it.id ?: 0L,
                                    prevKey = prevKey,
                                    nextKey = nextKey,
                                )
                            })
                            // Update diaries
                            database.diaryDao.insertAllDiaries(dataList.map {
                                DiaryResponseEntity.fromDiary(it)
                            })
                        }
                    }

                    return MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
                }

                is SimpleResource.Error -> {
                    // An error that carries an exception type fails the load. One without a type
                    // is reported as Success with the flag still false, so paging may ask again.
                    response.exceptionType?.let { ae ->
                        endOfPaginationReached = true
                        MediatorResult.Error(ae)
                    } ?: MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
                }

                else -> MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
            }

        } catch (e: IOException) {
            MediatorResult.Error(e)
        } catch (e: HttpException) {
            // The HTTP error body is parsed into the app's own exception when possible. If it is
            // missing or cannot be parsed, the original HttpException is returned.
            e.response()?.getErrorBodyString()?.let {
                val ae = it.getHttpAfyaExceptionFromResponse()
                ae?.let {
                    MediatorResult.Error(it)
                } ?: MediatorResult.Error(e)
            } ?: MediatorResult.Error(e)

        }
    }


    /**
     * Returns the key of the last item in the last non-empty loaded page. It is null when nothing
     * has been loaded yet or no key row matches.
     */
    private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, DiaryResponseEntity>): DiarySearchRemoteKeys? {
        // Get the last page that was retrieved, that contained items.
        // From that last page, get the last item
        return state.pages.lastOrNull {
            it.data.isNotEmpty()
        }?.data?.lastOrNull()?.let { breeds ->
            // Get the remote keys of the last item retrieved.
            database.diaryDao.getDiarySearchRemoteKeyById(breeds.id)
        }
    }

    /**
     * Mirror of the last-item lookup, using the first item of the first non-empty page, for
     * PREPEND.
     */
    private suspend fun getRemoteKeyForFirstItem(state: PagingState<Int, DiaryResponseEntity>): DiarySearchRemoteKeys? {
        // Get the first page that was retrieved, that contained items.
        // From that first page, get the first item.
        return state.pages.firstOrNull {
            it.data.isNotEmpty()
        }?.data?.firstOrNull()?.let { breeds ->
            // Get the remote keys of the first item retrieved.
            database.diaryDao.getDiarySearchRemoteKeyById(breeds.id)
        }
    }

    /**
     * anchorPosition is null before any page has been shown, so a first refresh always starts at
     * page 0.
     */
    private suspend fun getRemoteKeyClosestToCurrentPosition(state: PagingState<Int, DiaryResponseEntity>): DiarySearchRemoteKeys? {
        // Get the remote keys of the item closest to the current position of the pager.
        return state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.let { breeds ->
                database.diaryDao.getDiarySearchRemoteKeyById(breeds.id)
            }
        }
    }
}
