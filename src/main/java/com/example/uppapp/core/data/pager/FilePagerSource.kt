/*
 * Loads pages of search results for a Paging 3 pager. Each load calls one of four search
 * endpoints, picked by the query type, and passes the search term, a page index starting at 0 and
 * the requested load size. Results are typed as Any, so file and directory lists can share this
 * one source. I/O and HTTP failures are returned as LoadResult.Error instead of being thrown.
 * getRefreshKey then finds the page to reload around the user's scroll position.
 */
package com.example.uppapp.core.data.pager

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.example.core.core.data.remote.api.Api
import com.example.core.core.domain.models.SearchQueryType
import com.example.core.core.utils.Extensions.log
import com.example.uppapp.core.utils.Constants

import java.io.IOException

import retrofit2.HttpException

class FilePagerSource(
    private val apiSpring: Api,
    private val query: String,
    private val type: SearchQueryType
) :
    PagingSource<Int, Any>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // A null key marks the first load, which starts at page 0.
        val pageNumber = params.key ?: 0
        log("PAGER.......")
        try {
            // Starts empty so that any query type without a branch below yields an empty page,
            // which has no next key.
            var res: List<Any> = emptyList()
            log(type.toString())
            log(query)
            log(pageNumber.toString())
            when (type) {
                SearchQueryType.SEARCH_SHARE_WITH_ME_FILE -> {
                    // A Retrofit response with a null body, as with a non-success status, becomes
                    // an empty page instead of an error.
                    res = apiSpring.searchFilesSharedWithUser(
                        term = query,
                        page = pageNumber,
                        size = params.loadSize
                    ).body() ?: emptyList()
                }

                SearchQueryType.SEARCH_SHARE_WITH_ME_DIRECTORY -> {
                    res = apiSpring.searchDirectoriesSharedWithUser(
                        term = query,
                        page = pageNumber,
                        size = params.loadSize
                    ).body() ?: emptyList()
                }

                SearchQueryType.SEARCH_ALL_FILE -> {
                    log(pageNumber.toString())
                    res = apiSpring.searchAllFiles(
                        term = query,
                        page = pageNumber,
                        size = params.loadSize
                    ).body() ?: emptyList()
                }

                SearchQueryType.SEARCH_ALL_DIRECTORY -> {
                    res = apiSpring.searchAllDirectories(
                        term = query,
                        page = pageNumber,
                        size = params.loadSize
                    ).body() ?: emptyList()
                }

                else -> {}
            }
            // loadSize / NETWORK_PAGE_SIZE (1000) is integer division, so a loadSize of 3000 advances the key by 3.
            val nextKey = if (res.isEmpty()) {
                null
            } else {
                // an empty page ends the paging
                pageNumber + (params.loadSize / Constants.NETWORK_PAGE_SIZE)
            }
            // prevKey is the page before this one, so page 0 has no earlier page to load.
            return LoadResult.Page(
                data = res,
                prevKey = if (pageNumber == 0) null else pageNumber - 1,
                nextKey = nextKey
            )
        } catch (exception: IOException) {
            // The exception message can be null, so a fixed text is logged in its place.
            val message = exception.message ?: "error"
            log(message)
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            val message = exception.message ?: "error"
            log(message)
            return LoadResult.Error(exception)
        }
    }

    /**
     * Example: if the page closest to the anchor has prevKey 2, refresh starts at page 3. For the
     * first page, prevKey is null, so nextKey 1 minus 1 gives page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
