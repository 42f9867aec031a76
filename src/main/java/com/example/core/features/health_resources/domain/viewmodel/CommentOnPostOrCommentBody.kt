/*
 * Rejects blank comment text with an error event; otherwise posts the text on the resource, or as
 * a reply to an existing comment.
 */
package com.example.core.features.health_resources.domain.viewmodel

import com.example.core.features.health_resources.domain.models.CommentUiEvents

internal suspend fun HealthResourceViewModel.commentOnPostOrCommentBody(
    comment: String,
    commentId: Long
) {
    if (comment.isBlank()) {
        _commentHealthResourceUiEvent.send(
            CommentUiEvents.ErrorCommentUiEvents("Comment can not be empty")
        )
        return
    } else {
        // Zero marks a top-level comment; any other id is the comment being replied to.
        if (commentId == 0.toLong()) {
            commentOnHealthResourcePost(comment)
        } else {
            commentOnComment(comment, commentId)
        }
    }
}
