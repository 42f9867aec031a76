/*
 * Request body for a new comment on a health resource; content is required.
 */
package com.example.uppapp.core.data.remote.models.health_res

data class PostCommentHealthResourceRequest(
    val content: String
)
