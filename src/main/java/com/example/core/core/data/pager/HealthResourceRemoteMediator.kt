/*
 * Mediates paging of health resource posts between the API and Room. The query is fixed at
 * construction: patient, creator, search term and availability. load works out the page number
 * from key rows stored per post and requests that page. On success it replaces or extends the
 * posts and their keys in one transaction. Unlike the diary mediator, a missing key row during
 * prepend or append does not end paging, and a repository error always becomes
 * MediatorResult.Error.
 */
package com.example.core.core.data.pager

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.example.core.core.data.MainRepositoryImplementation
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.health_resource.HealthResourceResponseEntity
import com.example.core.core.data.local.models.health_resource.HealthResourceSearchRemoteKeys
import com.example.core.core.utils.SimpleResource

/**
 * Fills the HealthResourceResponseEntity table with health resource posts, page by page, from the
 * API.
 */
@OptIn(ExperimentalPagingApi::class)
class HealthResourceRemoteMediator(
    private val mainRepo: MainRepositoryImplementation,
    private val database: ArRoomDatabase,
    private val patientUserId: Long?,
    private val term: String?,
    private val isAvailable: Boolean,
    private val creatorUserId: Long?,
) : RemoteMediator<Int, HealthResourceResponseEntity>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, HealthResourceResponseEntity>,
    ): MediatorResult {
        val page = when (loadType) {
            // The anchor item's next key minus one, so a next key of 3 means reload page 2.
            // Without an anchor or key row, loading starts at page 0.
            LoadType.REFRESH -> state.anchorPosition?.let { state.closestItemToPosition(it) }
                ?.let { remoteKey(it) }?.nextKey?.minus(1) ?: 0

            LoadType.PREPEND -> {
                val remoteKeys = state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()?.let { remoteKey(it) }
                // With no key row for the first item, the result is success without end, so Paging
                // may ask again once keys exist. A row whose prevKey is null, as written for page
                // 0, ends prepending.
                remoteKeys?.prevKey ?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
            }

            LoadType.APPEND -> {
                val remoteKeys = state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()?.let { remoteKey(it) }
                // The same rule applies at the tail: a null nextKey, written after an empty page,
                // ends appending, while a missing row does not.
                remoteKeys?.nextKey ?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
            }
        }
        return remoteMediatorLoadSafeClose(database.dao) {
            when (val response = mainRepo.getAllHealthResourcePosts(
                patientUserId = patientUserId,
                creatorUserId = creatorUserId,
                term = term,
                isAvailable = isAvailable,
                page = page,
                size = state.config.pageSize
            )) {
                is SimpleResource.Success -> {
                    // A null data list counts as an empty page and so ends pagination.
                    val posts = response.data ?: emptyList()
                    val endOfPaginationReached = posts.isEmpty()
                    database.withTransaction {
                        // A refresh drops every stored post and key row, not only those of the
                        // current query, before the fresh page is written.
                        if (loadType == LoadType.REFRESH) {
                            database.healthResourceDao.clearAllHealthResourceSearchRemoteKeys()
                            database.healthResourceDao.clearAllHealthResourceRes()
                        }
                        val prevKey = getPrevKey(page)
                        val nextKey = getNextKey(page, endOfPaginationReached)
                        database.healthResourceDao.insertAllHealthResourceSearchRemoteKeys(posts.map {
                            // The positional arguments are the post id, then the previous and next
                            // page shared by every post of this page.
                            HealthResourceSearchRemoteKeys(it.id ?: 0L, prevKey, nextKey)
                        })
                        database.healthResourceDao.insertAllHealthResourceRes(posts.map {
                            HealthResourceResponseEntity.fromHealthResourceResponse(it)
                        })
                    }
                    MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
                }

                is SimpleResource.Error -> MediatorResult.Error(response.exceptionType ?: Exception(response.message))
            }
        }
    }

    /**
     * Key rows are looked up by post id, the same id written as the first argument when storing
     * them.
     */
    private suspend fun remoteKey(post: HealthResourceResponseEntity): HealthResourceSearchRemoteKeys? =
        database.healthResourceDao.getHealthResourceSearchRemoteKeyById(post.id)
}
