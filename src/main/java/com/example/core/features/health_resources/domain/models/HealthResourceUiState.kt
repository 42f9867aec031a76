/*
 * Immutable snapshot of health resource screen state; allHealthResources defaults to null, which
 * stays distinct from an empty list, and the three counters are plain fields, not derived from
 * selectedHealthResourcePost.
 */
package com.example.core.features.health_resources.domain.models

import com.example.uppapp.core.data.remote.models.health_res.HealthResourcePostResponse

data class HealthResourceUiState(
    val allHealthResources: List<HealthResourcePostResponse>? = null,
    val selectedHealthResourcePost: HealthResourcePostResponse? = null,
    val selectedHealthResourceData: List<UiArticlePost> = listOf(),
    val selectedHealthResourceNumber: Int = 0,
    val selectedHealthResourcecommentNumber: Int = 0,
    val selectedHealthResourceLikeNumber: Int = 0,
    val isLoading: Boolean = false
)
