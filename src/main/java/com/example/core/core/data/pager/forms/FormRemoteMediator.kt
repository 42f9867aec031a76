/*
 * Loads pages of forms from the repository into the Room database for a paged FormEntity list
 * keyed by Int page numbers. Each load first gets the page number from getPage, which reads the
 * stored form remote keys. If getPage reports a result through its callback instead, that result
 * is returned and no request is made. Otherwise the filtered list is fetched and written in one
 * transaction, which on refresh first clears keys and forms. The fetch and the writes run inside
 * remoteMediatorLoadSafeClose with database.dao.
 */
package com.example.core.core.data.pager.forms

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.example.core.core.data.MainRepositoryImplementation
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.forms.FormEntity
import com.example.core.core.data.local.models.forms.FormRemoteKeys
import com.example.core.core.data.pager.getNextKey
import com.example.core.core.data.pager.getPage
import com.example.core.core.data.pager.getPrevKey
import com.example.core.core.data.pager.remoteMediatorLoadSafeClose
import com.example.core.core.utils.SimpleResource

/**
 * The filter values are fixed for the mediator's lifetime and passed unchanged to getAllForms on
 * every load.
 */
@OptIn(ExperimentalPagingApi::class)
class FormRemoteMediator(
    private val mainRepositoryImplementation: MainRepositoryImplementation,
    private val database: ArRoomDatabase,
    private val userId: Long?,
    private val accessToken: String?,
    private val status: String?,
    private val category: String?,
    private val type: String?,
    private val formGroup: Long?,
    private val searchTerm: String?
    ) : RemoteMediator<Int, FormEntity>() {

    override suspend fun load(loadType: LoadType, state: PagingState<Int, FormEntity>): MediatorResult {

        // getPage hands back an early result through the callback instead of a page
        var result: MediatorResult? = null
        val page: Int = getPage(loadType, state, database.formDao::getFormRemoteKeys) { result = it }
        // Returning here stops the page from being fetched.
        result?.let { return it }

        return remoteMediatorLoadSafeClose(database.dao) {
            var endOfPaginationReached = false
            when (
                val result = mainRepositoryImplementation.getAllForms(
                    userId = userId,
                    accessToken = accessToken,
                    status = status,
                    category = category,
                    type = type,
                    formGroup = formGroup,
                    searchTerm = searchTerm,
                    page = page,
                    size = state.config.pageSize
                )
            ) {
                is SimpleResource.Success -> {
                    // Null data writes nothing and ends in Success with endOfPaginationReached
                    // false. An empty list sets it to true, yet a refresh still clears the tables.
                    result.data?.let { content ->
                        endOfPaginationReached = content.isEmpty()

                        database.withTransaction {

                            if (loadType == LoadType.REFRESH) {
                                database.formDao.clearAllFormRemoteKeys()
                                // All remote keys are cleared, but when formGroup is set only that
                                // group's forms are removed.
                                if (formGroup != null) database.formDao.clearForms(formGroup)
                                else database.formDao.clearForms()
                            }

                            //Update Remote keys
                            val remoteKeys = content.map {
                                // Every item in the page gets a key row under its form id, with the
                                // same prev and next page.
                                FormRemoteKeys(
                                    key = it.id ?: 0L,
                                    pKey = getPrevKey(page),
                                    nKey = getNextKey(page, endOfPaginationReached)
                                )
                            }
                            // Keys and forms go in within the same transaction, so a reader sees
                            // both or neither.
                            database.formDao.insertFormRemoteKeys(remoteKeys = remoteKeys)


                            // Update Database content
                            val forms: List<FormEntity> = content.map(FormEntity.Companion::fromFormResponse)
                            database.formDao.insertAllForms(forms = forms)
                        }
                    }
                }
                is SimpleResource.Error -> {
                    // An Error whose exceptionType is null skips this branch and ends in Success
                    // with endOfPaginationReached false.
                    result.exceptionType?.let {
                        endOfPaginationReached = true
                        return@remoteMediatorLoadSafeClose MediatorResult.Error(throwable = it)
                    }
                }
            }
            // This is reached after a Success, including null data, and after an Error with no
            // exceptionType.
            MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        }
    }
}
