/*
 * Stores a loaded notification as the selected one in UI state, leaving every other field
 * untouched.
 */
package com.example.core.features.inbox.domain.viewmodel

import com.example.uppapp.core.data.remote.models.inbox.NotificationResponse
import kotlinx.coroutines.flow.update

internal fun MessagesViewmodel.updateNotificationState(data: NotificationResponse) {
    _messagesUiStates.update {
        it.copy(
            selectedNotification = data
        )
    }
}
