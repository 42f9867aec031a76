/*
 * Acts as a Paging 3 RemoteMediator that loads pages of folders by zero-based page index from the
 * repository and caches them in Room, along with one remote-key row per folder. load picks the
 * page key from the key row of the anchor, first or last loaded item. It then queries mainRepo
 * with the filter fields and the page size. Keys and entities are written in one transaction, and
 * on REFRESH the transaction first clears every remote key and the cached folders matching this
 * filter.
 */
package com.example.core.core.data.pager

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.example.core.core.data.MainRepositoryImplementation
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.file.FolderResponseEntity
import com.example.core.core.data.local.models.file.FolderSearchRemoteKeys
import com.example.core.core.utils.Extensions.getErrorBodyString
import com.example.core.core.utils.Extensions.getHttpAfyaExceptionFromResponse
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.SimpleResource

import java.io.IOException

import retrofit2.HttpException

@ExperimentalPagingApi
class FileFolderRemoteMediator(
    private val mainRepo: MainRepositoryImplementation,
    val database: ArRoomDatabase,
    val parentFolderId: Long? = null,
    private val term: String? = null,
    val deleted: Boolean? = null,
    private val accountId: Long? = null,
    private val queryType: String? = null,
    val sharedWithUser: Boolean? = null,
    val sharedWithOther: Boolean? = null
) : RemoteMediator<Int, FolderResponseEntity>() {


    /**
     * Keeps the default RemoteMediator behaviour, which is to launch an initial refresh.
     */
    override suspend fun initialize(): InitializeAction {
        return super.initialize()
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, FolderResponseEntity>
    ): MediatorResult {
        // A REFRESH reloads the anchor item's page: a stored nextKey of 3 gives page 2. A missing
        // key row, or a null nextKey on the last page, gives page 0.
        val loadKey = when (loadType) {
            LoadType.REFRESH -> {
                val remoteKeys = getRemoteKeyClosestToCurrentPosition(state)
                remoteKeys?.nextKey?.minus(1) ?: 0
            }
            LoadType.PREPEND -> {
                val remoteKeys = getRemoteKeyForFirstItem(state)
                // A null key row makes endOfPaginationReached false. A row whose prevKey is null,
                // which happens only on page 0, returns Success with the end reached.
                val prevKey = remoteKeys?.prevKey
                    ?: return MediatorResult.Success(
                        endOfPaginationReached = remoteKeys != null
                    )
                prevKey
            }

            LoadType.APPEND -> {
                val remoteKeys = getRemoteKeyForLastItem(state)
                // This works the same as PREPEND: APPEND stops only once the last item's row has a
                // null nextKey, which is written after an empty page.
                val nextKey = remoteKeys?.nextKey
                    ?: return MediatorResult.Success(
                        endOfPaginationReached = remoteKeys != null
                    )
                nextKey
            }
        }
        return try {
            var endOfPaginationReached = false

            val res = mainRepo.queryFileFolder(accountId,
                term,
                deleted,
                queryType,
                sharedWithUser,
                sharedWithOther,
                loadKey,
                state.config.pageSize,
                parentFolderId)
            val folders = res.data
            // A Success with null data, or an Error with no exceptionType, skips the cache and
            // falls through to Success with endOfPaginationReached false.
            if (res is SimpleResource.Success && folders != null) {
                // Sort the fetched folders by id
                if (folders.size > 1) {
                    // Sorts the fetched list in place, so the keys and entities are built in id
                    // order.
                    folders.sortBy { it.id }
                }
                // Only an empty page ends pagination, so the final fetch is always one empty
                // request.
                endOfPaginationReached = folders.isEmpty()

                database.withTransaction {
                    // Clearing inside the same transaction means observers never see the old cache
                    // mixed with the new first page.
                    if (loadType == LoadType.REFRESH) {
                        database.fileFolderDao.clearAllFolderSearchRemoteKeys()
                        database.fileFolderDao.clearFileResByParentId(parentFolderId, deleted, sharedWithUser, sharedWithOther)
                    }

                    // Every folder on a page shares the same keys; for loadKey 2 that is prevKey 1
                    // and nextKey 3, or a null nextKey if the page came back empty.
                    val prevKey = if (loadKey == 0) null else loadKey - 1
                    val nextKey =
                        if (endOfPaginationReached) null else loadKey + 1
                    val keys = folders.map {
                        FolderSearchRemoteKeys(
                            fileResId = it.id ?: 0L,
                            prevKey = prevKey,
                            nextKey = nextKey
                        )
                    }
                    database.fileFolderDao.insertAllFolderSearchRemoteKeys(keys)

                    val folderRes = folders.map {
                        // Stamps this mediator's parentFolderId on each entity, which is the same
                        // value passed to clearFileResByParentId on refresh.
                        FolderResponseEntity.fromFolderResponse(it).copy(parentFolderId = parentFolderId)
                    }    //map to FolderResponseEntity
                    database.fileFolderDao.insertAllFileRes(folderRes)
                }

                return MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
            } else if (res is SimpleResource.Error) {
                res.exceptionType?.let { return MediatorResult.Error(it) }
            }

            MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (exception: IOException) {
            log("An error occured $exception")
            MediatorResult.Error(exception)
        } catch (exception: HttpException) {
            log("An error occured $exception")
            // When the HTTP response has an error body, that body is parsed into the error passed
            // to Paging; otherwise the original HttpException is used.
            MediatorResult.Error(
                exception.response()?.let { restResponse ->
                    restResponse.getErrorBodyString()?.getHttpAfyaExceptionFromResponse()
                } ?: exception
            )
        }
    }


    /**
     * Looks up the key row of the last item in the last non-empty loaded page; APPEND uses its
     * nextKey.
     */
    private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, FolderResponseEntity>): FolderSearchRemoteKeys? {
        // Get the last page that was retrieved, that contained items.
        // From that last page, get the last item
        return state.pages.lastOrNull {
            it.data.isNotEmpty()
        }?.data?.lastOrNull()
            ?.let { response ->
                // Get the remote keys of the last item retrieved
                database.fileFolderDao.getFolderSearchRemoteKeyById(response.id)
            }
    }

    /**
     * Looks up the key row of the first item in the first non-empty loaded page; PREPEND uses its
     * prevKey.
     */
    private suspend fun getRemoteKeyForFirstItem(state: PagingState<Int, FolderResponseEntity>): FolderSearchRemoteKeys? {
        // Get the first page that was retrieved, that contained items.
        // From that first page, get the first item
        return state.pages.firstOrNull {
            it.data.isNotEmpty()
        }?.data?.firstOrNull()
            ?.let { response ->
                // Get the remote keys of the first items retrieved
                database.fileFolderDao.getFolderSearchRemoteKeyById(response.id)
            }
    }

    private suspend fun getRemoteKeyClosestToCurrentPosition(
        state: PagingState<Int, FolderResponseEntity>
    ): FolderSearchRemoteKeys? {
        // anchorPosition is null before anything is displayed, so the first refresh gets no key
        // row and starts at page 0.
        return state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.id?.let { response ->
                database.fileFolderDao.getFolderSearchRemoteKeyById(response)
            }
        }
    }


}
