/*
 * Bridges paged network results for form collections into the Room database so a Paging source can
 * read them locally. For each load it works out a page number from the remote keys stored with
 * each cached entity, fetches that page through the repository, and writes the matching keys and
 * entities in one transaction. On refresh it clears stored keys and collections before writing.
 * Prepend and append return early when the boundary item has no key in that direction.
 */
package com.example.core.core.data.pager.forms

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction

import com.example.core.core.data.MainRepositoryImplementation
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.forms.FormCollectionEntity
import com.example.core.core.data.local.models.forms.FormCollectionRemoteKeys
import com.example.core.core.data.pager.getRemoteKeyClosestToCurrentPosition
import com.example.core.core.data.pager.getRemoteKeyForFirstItem
import com.example.core.core.data.pager.getRemoteKeyForLastItem
import com.example.core.core.data.pager.remoteMediatorLoadSafeClose
import com.example.core.core.utils.SimpleResource

@OptIn(ExperimentalPagingApi::class)
class FormCollectionRemoteMediator(
    private val mainRepositoryImplementation: MainRepositoryImplementation,
    private val database: ArRoomDatabase,
    private val userId: Long?,
    private val collectionId: Long? = null,
    private val term: String? = null,
    private val accessToken: String? = null
): RemoteMediator<Int, FormCollectionEntity>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, FormCollectionEntity>
    ): MediatorResult {
        val page: Int = when (loadType) {
            LoadType.REFRESH -> {
                val remoteKeys = getRemoteKeyClosestToCurrentPosition(state) {
                    database.formDao.getFormCollectionRemoteKeys(it)
                }
                // On refresh, reload the page holding the anchor item: nextKey 3 gives page 2;
                // with no stored key it starts at page 0.
                remoteKeys?.nextKey?.minus(1) ?: 0
            }

            LoadType.PREPEND -> {
                val remoteKeys = getRemoteKeyForFirstItem(state) {
                    database.formDao.getFormCollectionRemoteKeys(it)
                }
                // With no key row it reports success without reaching the end; a row whose prevKey
                // is null means the first page is already cached, so the end is reached.
                remoteKeys?.prevKey ?: return MediatorResult.Success(
                    endOfPaginationReached = remoteKeys != null
                )
            }

            LoadType.APPEND  -> {
                val remoteKeys = getRemoteKeyForLastItem(state) {
                    database.formDao.getFormCollectionRemoteKeys(it)
                }
                // The same rule applies at the tail, where nextKey was stored as null after an
                // empty page.
                remoteKeys?.nextKey ?: return MediatorResult.Success(
                    endOfPaginationReached = remoteKeys != null
                )
            }
        }

        return remoteMediatorLoadSafeClose(database.dao) {
            var endOfPaginationReached = false
            val response = mainRepositoryImplementation.getFormGroups(
                userId = userId,
                accessToken= accessToken,
                formGroupId = collectionId,
                term = term,
                page = page,
                size = state.config.pageSize
            )
            if (response is SimpleResource.Success && response.data != null){
                // Only an empty list marks the end; a page shorter than pageSize still asks for
                // another page.
                endOfPaginationReached = response.data!!.isEmpty()

                database.withTransaction {
                    if (loadType == LoadType.REFRESH) {
                        // Remote keys are all cleared, while collections are cleared only for the
                        // collectionId passed in.
                        database.formDao.clearAllFormRemoteKeys()
                        database.formDao.clearFormCollections(collectionId)
                    }
                    // Every item of a page stores the same pair, so page 4 stores prev 3 and next
                    // 5, and page 0 has no previous key.
                    val prevKey = if (page == 0) null else page - 1
                    val nextKey = if (endOfPaginationReached) null else page + 1
                    // Items with a null id are keyed as 0.
                    val keys = response.data!!.map {
                        FormCollectionRemoteKeys(
                            key = it.id ?: 0L,
                            pKey = prevKey,
                            nKey = nextKey
                        )
                    }
                    database.formDao.insertFromCollectionRemoteKeys(keys)
                    database.formDao.insertAllFormCollections(response.data!!.map {
                        FormCollectionEntity.fromFormCollectionResponse(it)
                    })
                }
            }
            // An error with a null exceptionType falls through to a success with end not reached.
            if (response is SimpleResource.Error && response.exceptionType != null)
                return@remoteMediatorLoadSafeClose MediatorResult.Error(response.exceptionType!!)

            // Also reached when a success carries null data, so nothing is written and paging
            // continues.
            MediatorResult.Success(endOfPaginationReached)
        }
    }
}
