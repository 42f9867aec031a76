/*
 * Sealed set of comment outcomes, so a `when` over CommentUiEvents is exhaustive across the added,
 * liked and error cases.
 */
package com.example.core.features.health_resources.domain.models

import com.example.uppapp.core.data.remote.models.health_res.HealthPostCommentResponse

sealed class CommentUiEvents {
    object CommentAddedCommentUiEvents : CommentUiEvents()
    data class CommentLikedCommentUiEvents(val comment: HealthPostCommentResponse) : CommentUiEvents()
    data class ErrorCommentUiEvents(val errorMessage: String) : CommentUiEvents()
}
