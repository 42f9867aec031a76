/*
 * Loads patient pages from the network into Room for Paging 3 and stores a remote key for each
 * patient. load first works out the page number with getPage, which reads stored keys through the
 * usersDao. If getPage reports a result through onNullKey, that result is returned at once.
 * Otherwise one of three repository endpoints is called inside remoteMediatorLoadSafeClose. A
 * successful response writes keys and entities in one transaction, and an error with an exception
 * type becomes MediatorResult.Error.
 */
package com.example.core.core.data.pager

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.example.core.core.data.MainRepositoryImplementation
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.doctor_patient.PatientEntity
import com.example.core.core.data.local.models.doctor_patient.PatientRemoteKeys
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.SimpleResource

@OptIn(ExperimentalPagingApi::class)
class DoctorPatientRemoteMediator(
    private val mainRepo: MainRepositoryImplementation,
    private val database: ArRoomDatabase,
    private val userGroupId: Long?,
    private val term: String?,
    private val isOrgPatients: Boolean = false
) : RemoteMediator<Int, PatientEntity>() {

    /**
     * Keeps the base RemoteMediator behaviour, which in Paging 3 launches an initial refresh.
     */
    override suspend fun initialize(): InitializeAction {
        return super.initialize()
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, PatientEntity>
    ): MediatorResult {
        //Captures a mediator result reported while resolving the page, so it can be
        //returned before the database work below is started.
        var mediatorResult: MediatorResult? = null
        //get page from load type
        val page = getPage(
            loadType = loadType,
            state = state,
            dbCall = { id -> database.usersDao.getPatientRemoteKeyById(id) },
            onNullKey = { mediatorResult = it }
        )
        // Returning here skips both the network call and every database write for this load.
        mediatorResult?.let { mediatorResult ->
            log("Mediator result is : $mediatorResult")
            return mediatorResult
        }
        return remoteMediatorLoadSafeClose(database.dao) {
            var endOfPaginationReached = false
            //calling endpoint
            val res =
                if (userGroupId == null)
                    // A non-null userGroupId always picks the group endpoint, so isOrgPatients
                    // only matters when there is no group.
                    if (isOrgPatients) mainRepo.getDoctorOrgPatient(
                        term,
                        state.config.pageSize,
                        page
                    ) else mainRepo.getDoctorsPatients(term, state.config.pageSize, page)
                else mainRepo.getUserGroupUsers(
                    userGroupId,
                    term,
                    state.config.pageSize,
                    page
                )
            if (res is SimpleResource.Success) {
                if (res.data != null) {
                    // A page with fewer than 1000 users ends pagination: 999 users sets it to
                    // true, while 1000 leaves it false.
                    endOfPaginationReached = res.data.size < 1000
                    // The transaction makes the refresh clear and the inserts that follow one
                    // unit, so no reader sees the cleared table before the new rows arrive.
                    database.withTransaction {
                        if (loadType == LoadType.REFRESH) {
                            database.usersDao.clearAllPatientRemoteKeys()
                           database.usersDao.clearDoctorPatientByUserGroupId(
                               term ?: "", userGroupId
                           )
                        }
                        // All users in a page get the same previous and next keys, taken from the
                        // page number; a null id throws and fails the load.
                        val keys = res.data.map { user ->
                            PatientRemoteKeys(
                                key = user.id!!,
                                pKey = getPrevKey(page),
                                nKey = getNextKey(page, endOfPaginationReached = endOfPaginationReached)
                            )
                        }
                        database.usersDao.insertPatientRemoteKeys(keys)
                        var modifiedList = res.data.map { PatientEntity.fromUser(it) }
                        if (userGroupId != null) {
                            // Tags each patient with the group so the group-scoped clear on a
                            // later refresh matches these rows.
                            modifiedList = modifiedList.map { it.copy(userGroup = userGroupId) }
                        }
                        database.usersDao.insertAllDoctorPatient(modifiedList)
                    }
                }
            } else if (res is SimpleResource.Error) {

                // An error without an exception type, like a success with null data, falls through
                // to a Success result with endOfPaginationReached left false.
                if (res.exceptionType != null) {
                    endOfPaginationReached = true
                    return@remoteMediatorLoadSafeClose MediatorResult.Error(res.exceptionType)
                }
            }
            MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        }
    }
}
