/*
 * Replaces the notification list in UI state with the unread subset of a fetched response; other
 * state fields keep their values.
 */
package com.example.core.features.inbox.domain.viewmodel

import com.example.uppapp.core.data.remote.models.inbox.GetNotificationResponse
import kotlinx.coroutines.flow.update

internal fun MessagesViewmodel.updateNotificationsState(data: GetNotificationResponse) {
    _messagesUiStates.update {
        it.copy(
            // Only notifications explicitly marked unread are kept
            allNotification = data.filter { notification -> notification.isRead == false },
        )
    }
}
