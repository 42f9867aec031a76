/*
 * Loads doctor specialities, the doctors of one speciality, or time slots from the API as pages
 * for a Paging 3 source keyed by an integer page index. The enum type picks the endpoint that load
 * calls, and query and sId are passed on as filters. A null body becomes an empty page, which ends
 * paging. IO and HTTP failures become LoadResult.Error.
 */
package com.example.uppapp.core.data.pager

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.example.core.core.data.remote.api.Api
import com.example.core.core.utils.Extensions.log
import com.example.uppapp.core.utils.Constants
import java.io.IOException
import retrofit2.HttpException

class HospitalVisitPagerSource(
    private val apiSpring: Api,
    private val type: HospitalVisitQueryType,
    private val query: String,
    private val sId: Long = 0
) :
    PagingSource<Int, Any>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {

        // The first load has no key, so it starts at page index 0.
        val position = params.key ?: 0
        log(this, position.toString())
        log(this, type.name)
        return try {
            log(this, position.toString())
            log(this, type.name)
            val response = when (type) {
                HospitalVisitQueryType.GET_SPECIALITY -> {
                    apiSpring.getDoctorSpecialities(position, params.loadSize, query).body() ?: listOf()
                }
                HospitalVisitQueryType.GET_DOCTOR_BY_SPECIALITY -> {
                    apiSpring.getDoctorBySpeciality(sId, position, params.loadSize).body() ?: listOf()
                }
                HospitalVisitQueryType.GET_DOCTORS_TIME_SLOT -> {
                    apiSpring.getDoctorsTimeSlot(sId, query, position, params.loadSize).body() ?: listOf()
                }
            }
            // An empty page stops further appends; otherwise the key skips as many pages as this
            // load spanned, e.g. loadSize 60 with page size 20 at position 0 gives nextKey 3.
            val nextKey = if(response.isEmpty()) null else (params.loadSize / Constants.NETWORK_PAGE_SIZE) + position
            val prevKey = if (position == 0) null else position - 1
            LoadResult.Page(data = response, prevKey = prevKey, nextKey = nextKey)
        } catch (exception: IOException) {
            log(this, exception.message ?: "error")
            LoadResult.Error(exception)
        } catch (e: HttpException) {
            log(this, e.message ?: "error")
            LoadResult.Error(e)
        }
    }

    /**
     * Refresh resumes at the page nearest the anchor, derived from its neighbours' keys.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
