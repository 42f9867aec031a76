/*
 * Loads one notification for a user by delegating to the view model's repository, returning its
 * result wrapper unchanged.
 */
package com.example.core.features.inbox.domain.viewmodel

import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.inbox.NotificationResponse

internal suspend fun MessagesViewmodel.fetchNotification(
    userId: Long,
    notificationId: Long
): SimpleResource<NotificationResponse> {
    return repository.getNotification(userId, notificationId)
}
