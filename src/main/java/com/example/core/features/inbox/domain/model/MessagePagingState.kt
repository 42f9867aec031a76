/*
 * Immutable paging values: page and offset start at zero, size at 50.
 */
package com.example.core.features.inbox.domain.model

data class MessagePagingState(

    val page: Int = 0,
    val size: Int = 50,
    val offset: Int = 0

)
