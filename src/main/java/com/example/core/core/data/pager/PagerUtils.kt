/*
 * Helpers for a Paging RemoteMediator that turn remote keys stored per item into page numbers and
 * wrap the network load. getPage chooses a reference item for each load type (the item nearest the
 * anchor for REFRESH, the first item for PREPEND, the last for APPEND) and looks up its key
 * through the caller's dbCall using the item's id. getPrevKey and getNextKey build the keys saved
 * with a loaded page. remoteMediatorLoadSafeClose runs the load and turns IO, HTTP and
 * ArGenericException failures into MediatorResult.Error.
 */
@file:OptIn(ExperimentalPagingApi::class)

package com.example.core.core.data.pager

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult

import com.example.core.core.data.local.models.BasePagingEntity
import com.example.core.core.data.local.models.BaseRemoteKeys
import com.example.core.core.utils.ArGenericException
import com.example.core.core.utils.Extensions.getErrorBodyString
import com.example.core.core.utils.Extensions.getHttpAfyaExceptionFromResponse
import com.example.core.core.utils.Extensions.log
import com.example.uppapp.core.data.local.dao.ArRoomDao

import java.io.IOException

import retrofit2.HttpException

// Resolves the page to load; when no key is found for PREPEND/APPEND, onNullKey receives a Success result.
suspend fun <T : BasePagingEntity> getPage(
    loadType: LoadType,
    state: PagingState<Int, T>, dbCall: (suspend (responseId: Long) -> BaseRemoteKeys?),
    onNullKey: ((MediatorResult) -> Unit),
): Int {
    return when (loadType) {
        LoadType.REFRESH -> {
            val remoteKey = getRemoteKeyClosestToCurrentPosition(state, dbCall)
            // nextKey minus one gives back the page the anchor item came from, e.g. nextKey 4
            // gives page 3; with no anchor or no key, loading starts at page 0.
            remoteKey?.nextKey?.minus(1) ?: 0
        }

        LoadType.PREPEND -> {
            val remoteKey = getRemoteKeyForFirstItem(state, dbCall)
            val currentKey = remoteKey?.prevKey
            // A missing prevKey means the end has been reached only if a key row exists; if no key
            // was found, the end flag is false. The 0 returned below is not a real page here, so
            // the caller tells the cases apart through onNullKey.
            if (currentKey == null) {
                onNullKey.invoke(
                    MediatorResult.Success(
                        endOfPaginationReached = remoteKey != null,
                    ),
                )
            }
            currentKey ?: 0
        }

        LoadType.APPEND -> {
            val remoteKey = getRemoteKeyForLastItem(state, dbCall)
            val currentKey = remoteKey?.nextKey
            // Same rule as PREPEND: a stored key with a null nextKey means the last page was
            // already loaded.
            if (currentKey == null) {
                onNullKey.invoke(
                    MediatorResult.Success(
                        endOfPaginationReached = remoteKey != null,
                    ),
                )
            }
            currentKey ?: 0
        }
    }
}

fun getPrevKey(page: Int): Int? {
    // Page 0 has nothing before it; e.g. page 3 gives 2.
    return if (page == 0) null else page - 1
}

fun getNextKey(
    page: Int,
    endOfPaginationReached: Boolean,
): Int? {
    // A null nextKey stored here is what APPEND later reads as the end of pagination.
    return if (endOfPaginationReached) null else page + 1
}

suspend fun <T : BasePagingEntity> getRemoteKeyForLastItem(
    state: PagingState<Int, T>,
    dbCall: (suspend (responseId: Long) -> BaseRemoteKeys?),
): BaseRemoteKeys? {
    // Empty pages are skipped to reach the last loaded item; with nothing loaded, dbCall is not
    // called and the result is null.
    return state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()
        ?.let { data -> dbCall.invoke(data.id) }
}

suspend fun <T : BasePagingEntity> getRemoteKeyForFirstItem(
    state: PagingState<Int, T>,
    dbCall: (suspend (responseId: Long) -> BaseRemoteKeys?),
): BaseRemoteKeys? {
    return state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()
        ?.let { data -> dbCall.invoke(data.id) }
}

suspend fun <T : BasePagingEntity> getRemoteKeyClosestToCurrentPosition(
    state: PagingState<Int, T>, dbCall: (suspend (responseId: Long) -> BaseRemoteKeys?),
): BaseRemoteKeys? {
    // anchorPosition is null before the first load, which sends REFRESH to page 0.
    return state.anchorPosition?.let { position ->
        state.closestItemToPosition(position)?.let { data ->
            dbCall.invoke(data.id)
        }
    }
}

suspend fun remoteMediatorLoadSafeClose(
    @Suppress("unused") dao: ArRoomDao,
    call: (suspend () -> MediatorResult),
): MediatorResult {
    // Exceptions of any other type are not caught and reach the caller.
    return try {
        call()
    } catch (ex: IOException) {
        ex.log("The exception is $ex")
        MediatorResult.Error(ex)
    } catch (httpException: HttpException) {
        // The error body is parsed into a server error; if that yields null, the original
        // HttpException is logged and returned instead.
        val exceptionResponseBody = httpException.response()?.getErrorBodyString()
        val arException = exceptionResponseBody?.getHttpAfyaExceptionFromResponse()
        if (arException != null) {
            MediatorResult.Error(arException)
        } else {
            httpException.log("The exception is $httpException and the ar exception is $arException")
            MediatorResult.Error(httpException)
        }
    } catch (genericAfyaExceptionReturnedFromServer: ArGenericException) {
        MediatorResult.Error(genericAfyaExceptionReturnedFromServer)
    }
}
