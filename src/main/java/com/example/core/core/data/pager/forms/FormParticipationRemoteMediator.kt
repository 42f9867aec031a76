/*
 * Fetches one user's participations in one form from the repository page by page and caches them
 * in Room, with remote keys, for the Paging library. load first asks getPage for the page number,
 * using the stored remote keys through the DAO lambda. The network call and the writes run inside
 * remoteMediatorLoadSafeClose. One Room transaction writes the keys and the entities together, and
 * on refresh it first clears the old ones.
 */
package com.example.core.core.data.pager.forms

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadState
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.example.core.core.data.MainRepositoryImplementation
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.forms.FormParticipationEntity
import com.example.core.core.data.local.models.forms.FormParticipationRemoteKeys
import com.example.core.core.data.pager.getNextKey
import com.example.core.core.data.pager.getPage
import com.example.core.core.data.pager.getPrevKey
import com.example.core.core.data.pager.remoteMediatorLoadSafeClose
import com.example.core.core.utils.SimpleResource

/**
 * formId, userId and primaryUserId scope every request and the refresh clear, and accessToken is
 * passed through unchanged, null by default.
 */
@OptIn(ExperimentalPagingApi::class)
class FormParticipationRemoteMediator(
    private val mainRepositoryImplementation: MainRepositoryImplementation,
    private val database: ArRoomDatabase,
    private val formId: Long,
    private val userId: Long,
    private val primaryUserId: Long?,
    private val accessToken: String? = null,
) : RemoteMediator<Int, FormParticipationEntity>() {




    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, FormParticipationEntity>
    ): MediatorResult {

        // set when the page lookup already decided the outcome of this load
        var result: MediatorResult? = null



        val page = getPage(
            loadType,
            state,
            dbCall = {
                database.formDao.getFormParticipationRemoteKeys(it)
            },
            onNullKey = {
                result = it
            },
        )
        // getPage can settle the load itself through onNullKey, so that outcome is returned
        // before any network request is made.
        result?.let { return it }

        return remoteMediatorLoadSafeClose(database.dao) {
            var endOfPaginationReached = false



            val response = mainRepositoryImplementation
                .getUserFormParticipation(accessToken, formId, userId, primaryUserId, state.config.pageSize, page)
            if (response !is SimpleResource.Success || response.data == null) {
                endOfPaginationReached = true
                // The error result carries the response's own exceptionType when one is present,
                // otherwise a generic exception.
                if (response is SimpleResource.Error && response.exceptionType != null) return@remoteMediatorLoadSafeClose MediatorResult.Error(
                    response.exceptionType
                )
                return@remoteMediatorLoadSafeClose MediatorResult.Error(
                    Exception("Unknown error")
                )
            }
            // A page with no items marks the end, so it gives Success(true) and a nextKey computed
            // with the end flag set.
            endOfPaginationReached = response.data.isEmpty()

            database.withTransaction {
                // on refresh, clear the remote keys and this form's cached participations
                if (loadType == LoadType.REFRESH) {
                    // This clear takes no form or user argument, unlike the participation clear
                    // below it.
                    database.formDao.clearAllFormParticipationRemoteKeys()

                    database.formDao.clearFormParticipation(formId, userId)
                }

                val prevKey = getPrevKey(page)
                val nextKey = getNextKey(page, endOfPaginationReached)
                val remoteKeys = response.data.map {
                    // Every item on this page gets the same prevKey and nextKey, and an item with
                    // a null id is keyed under 0L.
                    FormParticipationRemoteKeys(it.id ?: 0L, prevKey, nextKey)
                }
                database.formDao.insertFormParticipationRemoteKeys(remoteKeys)

                database.formDao.insertFormParticipation(
                    response.data.map {
                        FormParticipationEntity.fromFormParticipationResponse(it)
                    })

            }
            // The end flag tells Paging whether to keep asking this mediator for more pages.
            MediatorResult.Success(endOfPaginationReached)
        }
    }
}
