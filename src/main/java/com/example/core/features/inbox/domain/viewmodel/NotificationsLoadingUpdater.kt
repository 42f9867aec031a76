package com.example.core.features.inbox.domain.viewmodel

import kotlinx.coroutines.flow.update

internal class NotificationsLoadingUpdater(private val viewmodel: MessagesViewmodel) :
    (Boolean) -> Unit {
    /**
     * Writes the same isLoading flag as NotificationLoadingUpdater, so overlapping
     * loads can clear it early.
     */
    override fun invoke(isLoading: Boolean) {
        with(viewmodel) {
            _messagesUiStates.update {
                it.copy(
                    isLoading = isLoading
                )
            }
        }
    }
}
