package com.example.core.features.health_resources.domain.models

import com.example.uppapp.core.data.remote.models.health_res.HealthPostCommentResponse

/**
 * Both cases wrap the same response type, so only the subclass marks main comment versus reply.
 */
sealed class UiReplyComments {
    // Represents the main comment
    data class MainCommentUiReplyComments( val comment: HealthPostCommentResponse) : UiReplyComments()

    // Represents a reply to the main comment
    data class RepliesCommentUiReplyComments( val comment: HealthPostCommentResponse) : UiReplyComments()
}
