/*
 * Generic paged envelope that holds content of type T alongside page counters and first, last and
 * empty flags; it implements ApiResponse so it can stand where that type is expected.
 */
package com.example.core.core.data.remote.models.utils

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

/**
 * Every field, content included, defaults to null, so a filled response can still lack content.
 */
data class GetDataResponse<T>(
    val content: T? = null,
    val empty: Boolean? = null,
    val first: Boolean? = null,
    val last: Boolean? = null,
    val number: Int? = null,
    val numberOfElements: Int? = null,
    val pageable: Pageable? = null,
    val size: Int? = null,
    val sort: SortX? = null,
    val totalElements: Int? = null,
    val totalPages: Int? = null
): ApiResponse
