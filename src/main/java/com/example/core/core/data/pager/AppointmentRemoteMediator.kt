/*
 * Fills a local Room cache of appointments from a remote repository through a Paging
 * RemoteMediator, limited to a user id and a date range. The load method asks getPage for the page
 * number, passing it a lookup of stored remote keys by appointment id. It then fetches that page,
 * sending the range as date strings. A successful page is written as remote-key rows plus
 * appointment entities in one transaction, and an empty page ends pagination.
 */
package com.example.core.core.data.pager

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadState
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.example.core.core.data.MainRepositoryImplementation
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.appointment.AppointmentResponseEntity
import com.example.core.core.data.local.models.appointment.AppointmentSearchRemoteKeys
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.utils.Extensions.getSimpleDate

/**
 * startDateInclusive and endDateInclusive are passed through getSimpleDate as the low and high
 * date strings of each request. They also bound the rows cleared on refresh.
 */
@OptIn(ExperimentalPagingApi::class)
class AppointmentRemoteMediator(
    private val mainRepo: MainRepositoryImplementation,
    private val database: ArRoomDatabase,
    private val userId: Long?,
    private val accessToken:String?,
    private val startDateInclusive: Long,
    private val endDateInclusive: Long
) : RemoteMediator<Int, AppointmentResponseEntity>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, AppointmentResponseEntity>
    ): MediatorResult {
        // Set only through the callback given to getPage. When it is set, load returns that result
        // without any network call.
        var instantReturn: MediatorResult? = null

        var endOfPaginationReached = false
        val page = getPage(
            loadType,
            state,
            { appointmentId -> database.appointmentDao.getAppointmentSearchRemoteKeyById(appointmentId) },
            { mediatorResult -> instantReturn = mediatorResult})
        // Returns early when getPage has already decided the outcome.
        instantReturn?.let { return it }
        return remoteMediatorLoadSafeClose(
            database.dao) {
            when (val resource = mainRepo.getAppointments(
                accessToken = accessToken,
                dateHStr = endDateInclusive.getSimpleDate(),
                dateLStr = startDateInclusive.getSimpleDate(),
                userId = userId,
                page = page,
                size = state.config.pageSize
            )) {
                is SimpleResource.Error -> {
                    // An error with an exception becomes MediatorResult.Error. Without one, the
                    // result is success with LoadState.Loading's endOfPaginationReached flag,
                    // which is false in Paging.
                    if(resource.exceptionType != null) {
                        endOfPaginationReached = true
                        MediatorResult.Error(resource.exceptionType!!)
                    } else
                        MediatorResult.Success(LoadState.Loading.endOfPaginationReached)
                }
                is SimpleResource.Success -> {
                    if (resource.data != null) {
                        // Pagination ends only when the returned list is empty. A null list skips
                        // all writes but still reports success with this flag left false.
                        endOfPaginationReached = resource.data!!.isEmpty()
                        database.withTransaction {
                            // On refresh, all remote keys are cleared, while appointments are
                            // cleared only for this user and date range. This happens in the same
                            // transaction as the inserts, so the cache is never left half-cleared.
                            if (loadType == LoadType.REFRESH) {
                                database.appointmentDao.clearAllAppointmentSearchRemoteKeys()
                                database.appointmentDao.clearAppointments(userId, startDateInclusive,endDateInclusive)
                            }
                            val prevKey = getPrevKey(page)
                            val nextKey = getNextKey(page, endOfPaginationReached)
                            // Every appointment in the page gets the same previous and next keys,
                            // so any of its ids can locate the neighbouring pages. A missing id is
                            // stored as 0.
                            val keys = resource.data!!.map { AppointmentSearchRemoteKeys(
                                appointmentId = it.id ?: 0L,
                                pKey = prevKey,
                                nKey = nextKey
                            ) }
                            database.appointmentDao.insertAllAppointmentSearchRemoteKeys(keys)
                            database.appointmentDao.insertAllAppointment(
                                resource.data!!.map {
                                    AppointmentResponseEntity.fromBookAppointmentResponse(
                                        it
                                    )
                                }
                            )
                        }
                    }
                    MediatorResult.Success(endOfPaginationReached)
                }
                else -> MediatorResult.Success(LoadState.Loading.endOfPaginationReached)
            }
        }
    }
}
