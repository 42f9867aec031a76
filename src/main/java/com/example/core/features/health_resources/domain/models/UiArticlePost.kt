/*
 * Models an article as a sealed set of row kinds, so a `when` over UiArticlePost can be
 * exhaustive. Each subclass carries only the data its row needs, and some wrap remote responses
 * directly.
 */
package com.example.core.features.health_resources.domain.models

import com.example.uppapp.core.data.local.models.UiFileRes
import com.example.uppapp.core.data.remote.models.health_res.HealthPostCommentResponse
import com.example.uppapp.core.data.remote.models.health_res.HealthResourcePostResponse

sealed class UiArticlePost {
    data class ContentUiArticlePost(val content: String)  : UiArticlePost()

    data class HeadingUiArticlePost(
        val title: String,
        val authorName: String,
        val dateModified: String,
        val views: Int,
    ) : UiArticlePost()

    data class HeadingMediaUiArticlePost(val media: List<UiFileRes>) : UiArticlePost()

    data class CommentLikesUiArticlePost(val likeComment: UiLikeCommentData) : UiArticlePost()


    data class OtherArticlesUiArticlePost(
       val article: HealthResourcePostResponse
    ) : UiArticlePost()

    /**
     * This is an object rather than a data class because the title row holds no data, so one
     * shared instance serves every list.
     */
    object TopCommentTitleUiArticlePost : UiArticlePost()

    data class TopCommentUiArticlePost(val comment: HealthPostCommentResponse) : UiArticlePost()
}
