/*
 * Carries one notification from the API as an ApiResponse, with every field nullable and
 * defaulting to null.
 */
package com.example.uppapp.core.data.remote.models.inbox

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

/**
 * notificationType is typed Any, so callers must check its runtime type before use.
 */
data class NotificationResponse(
    val attachments: List<Long>? = null,
    val content: String? = null,
    val created: Long? = null,
    val id: Long? = null,
    val isRead: Boolean? = null,
    val isSystemNotification: Boolean? = null,
    val link: String? = null,
    val notificationType: Any? = null,
    val recipient: Long? = null,
    val title: String? = null,
    val updated: Long? = null
): ApiResponse
