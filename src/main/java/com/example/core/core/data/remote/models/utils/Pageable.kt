/*
 * Paging state whose fields, including a SortX, are all required with no defaults.
 */
package com.example.core.core.data.remote.models.utils

data class Pageable(
    val offset: Int,
    val pageNumber: Int,
    val pageSize: Int,
    val paged: Boolean,
    val sort: SortX,
    val unpaged: Boolean
)
