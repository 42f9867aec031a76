/*
 * Paging RemoteMediator that fetches one page of user groups for a doctor, optional org and search
 * term from the repository and caches them in Room with per-group remote keys. load first asks
 * getPage for the page number and returns early if getPage hands back a result through its
 * callback. Otherwise it runs the fetch inside remoteMediatorLoadSafeClose. On success it writes
 * keys and entities in one transaction, clearing the cache first on refresh, and Paging then reads
 * from the database.
 */
package com.example.core.core.data.pager

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.example.core.core.data.MainRepositoryImplementation
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.user_groups.UserGroupEntity
import com.example.core.core.data.local.models.user_groups.UserGroupRemoteKeys
import com.example.core.core.utils.SimpleResource

@OptIn(ExperimentalPagingApi::class)
class UserGroupRemoteMediator(
    private val mainRepo: MainRepositoryImplementation,
    private val database: ArRoomDatabase,
    private val doctorId: Long,
    private val orgId: Long?,
    private val term: String?

) : RemoteMediator<Int, UserGroupEntity>() {

    override suspend fun initialize(): InitializeAction = super.initialize()

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, UserGroupEntity>,
    ): MediatorResult {
        // Set only by getPage's callback; a non-null value ends load before any network call.
        var result: MediatorResult? = null
        val page = getPage(loadType, state, { id: Long ->
            database.usersDao.getUserGroupRemoteKeyById(id)
        }) { result = it }
        result?.let {
            return it
        }

        return remoteMediatorLoadSafeClose(database.dao) {

            var endOfPaginationReached = false
            when (
                val resource = mainRepo.getUserGroups(
                    doctorId, orgId, term, state.config.pageSize, page
                )
            ) {
                is SimpleResource.Success -> {
                    if (resource.data != null) {
                        // An empty page ends pagination, and this flag also decides the next key
                        // stored with every row of the page.
                        endOfPaginationReached = resource.data.isEmpty()
                        // Clearing and both inserts share one transaction, so readers never see
                        // keys without their groups or a half-cleared cache.
                        database.withTransaction {
                            // on refresh, clear the cached user groups and their remote keys
                            if (loadType == LoadType.REFRESH) {
                                database.usersDao.clearAllUserGroupRemoteKeys()
                                database.usersDao.clearAllUserGroups(term ?: "")

                            }

                            val keys = resource.data.map {
                                // A group with a null id gets key id 0.
                                UserGroupRemoteKeys(
                                    it.id ?: 0, getPrevKey(page), getNextKey(page, endOfPaginationReached)
                                )
                            }

                            database.usersDao.insertUserGroupRemoteKeys(keys)

                            val companies = resource.data.map {
                                UserGroupEntity.fromUserGroupResponse(it)
                            }

                            database.usersDao.insertUserGroups(companies)
                        }
                    }
                }

                is SimpleResource.Error -> {
                    // An error whose exceptionType is null falls through and is reported as
                    // Success(false).
                    resource.exceptionType?.let { error ->
                        endOfPaginationReached = true
                        return@remoteMediatorLoadSafeClose MediatorResult.Error(error)
                    }

                }

            }

            MediatorResult.Success(endOfPaginationReached)

        }

    }


}
