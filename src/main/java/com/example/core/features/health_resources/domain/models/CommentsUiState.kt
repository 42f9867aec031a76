/*
 * Immutable snapshot of comment screen state; every field has a default, so CommentsUiState() is
 * an empty, not-loading state, and changes are made through copy().
 */
package com.example.core.features.health_resources.domain.models

import com.example.uppapp.core.data.remote.models.health_res.GetHealthResourcePostCommentsResponse
import com.example.uppapp.core.data.remote.models.health_res.HealthPostCommentResponse

data class CommentsUiState(
    val healtResourcePostComments: GetHealthResourcePostCommentsResponse? = null,
    val selectedComment: HealthPostCommentResponse? = null,
    val commentReplyData: List<UiReplyComments> = listOf(),
    val numberOfComments : Int = 0,
    val isLoading: Boolean = false
)
