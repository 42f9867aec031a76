/*
 * Loads pages of referrals for one referrer from the repository into the local Room cache for
 * Paging. load first asks getPage for the page number using the stored remote keys. If getPage
 * reports a finished result through onNullKey, load returns that result and makes no network call.
 * Otherwise it fetches the page, sorts it newest first, and writes keys and entities in one
 * transaction, clearing old data on refresh.
 */
package com.example.core.core.data.pager

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.example.core.core.data.MainRepositoryImplementation
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.referrals.ReferralEntity
import com.example.core.core.data.local.models.referrals.ReferralRemoteKeys
import com.example.core.core.utils.SimpleResource

@OptIn(ExperimentalPagingApi::class)
class ReferralsRemoteMediator(
    private val mainRepo: MainRepositoryImplementation,
    private val database: ArRoomDatabase,
    private val referrerProfileId: Long?,
): RemoteMediator<Int, ReferralEntity>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ReferralEntity>
    ): MediatorResult {
        // Set only by the onNullKey callback; a non-null value means getPage has already decided
        // this load's outcome.
        var mediatorResult: MediatorResult? = null
        val page = getPage(
            loadType = loadType,
            state = state,
            dbCall = { id -> database.referralDao.getReferralRemoteKeyById(id) },
            onNullKey = {
                mediatorResult = it
            }
        )
        mediatorResult?.let { return it }
        return remoteMediatorLoadSafeClose(database.dao) {
            var endReached = false
            val result = mainRepo.filterReferrals(
                referrerProfileId,
                null,
                null,
                null,
                page,
                state.config.pageSize
            )
            if(result is SimpleResource.Success && result.data != null) {
                // An empty page ends pagination, so a response with zero referrals yields Success
                // with endOfPaginationReached true.
                endReached = result.data.isEmpty()
                val referrals = result.data
                    // Sorts by updated descending so the newest referrals come first; a list of
                    // zero or one item is left as it is.
                    if(referrals.size > 1) referrals.sortByDescending { it.updated }
                database.withTransaction {
                    // On refresh, the old keys and referrals are cleared inside the same
                    // transaction as the new inserts, so readers never see a half-cleared cache.
                    if (loadType == LoadType.REFRESH){
                        database.apply {
                            referralDao.clearAllReferralRemoteKeys()
                            referralDao.clearAllReferrals()
                        }
                    }
                    val prevPage = getPrevKey(page)
                    val nextPage = getNextKey(page, endOfPaginationReached = endReached)
                    // Each key is stored under its referral's id
                    val keys = referrals.map {
                        // A referral with a null id gets its key stored under 0L.
                        ReferralRemoteKeys(
                            key = it.id ?: 0L,
                            pKey = prevPage,
                            nKey = nextPage
                        )
                    }
                    // Keys and referrals are written in the same transaction, so each stored
                    // referral has a matching remote key.
                    database.apply {
                        referralDao.insertReferralsRemoteKeys(keys)
                        referralDao.insertAllReferrals(referrals.map { ReferralEntity.fromReferralResponse(it) })
                    }
                }
            } else if(result is SimpleResource.Error && result.exceptionType != null) {
                endReached = true
                // Only an error that carries an exceptionType becomes MediatorResult.Error.
                return@remoteMediatorLoadSafeClose MediatorResult.Error(result.exceptionType)
            }
            // Reached on success and on any other result: a Success with null data or an Error
            // without exceptionType gives Success(false).
            MediatorResult.Success(endReached)
        }
    }

}
