/*
 * Holds mutable like and comment counts and a liked flag, defaulting to zero and false.
 */
package com.example.core.features.health_resources.domain.models

data class UiLikeCommentData(
    var likes: Int = 0,
    var comments: Int = 0,
    var  isLiked: Boolean = false
)
