package com.example.core.features.health_resources.domain.viewmodel

import com.example.core.features.health_resources.domain.models.UiArticlePost

// Matches the top comment entry among the article post items
internal val TopCommentFilter = { post: UiArticlePost ->
    post is UiArticlePost.TopCommentUiArticlePost
}
