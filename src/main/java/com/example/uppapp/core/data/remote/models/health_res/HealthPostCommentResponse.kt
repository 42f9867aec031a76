/*
 * Carries one comment on a health resource post: its text, author, attached media, like state and
 * counts, and created and updated values. Every field is nullable and defaults to null, so a value
 * the source leaves out stays null.
 */
package com.example.uppapp.core.data.remote.models.health_res

import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

data class HealthPostCommentResponse(
    val comments: Int? = null,
    val content: String? = null,
    val created: Long? = null,
    val createdBy: User? = null,
    val didLike: Boolean? = null,
    val id: Long? = null,
    val isHidden: Boolean? = null,
    val likes: Int? = null,
    val media: List<FileChild?>? = null,
    val updated: Long? = null
): ApiResponse
