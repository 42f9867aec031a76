/*
 * Loads all notifications for a user from the view model's repository and returns its result
 * wrapper directly.
 */
package com.example.core.features.inbox.domain.viewmodel

import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.inbox.GetNotificationResponse

internal suspend fun MessagesViewmodel.fetchNotifications(userId: Long): SimpleResource<GetNotificationResponse> {
    return repository.getAllNotification(userId)
}
