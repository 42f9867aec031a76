package com.example.core.features.inbox.domain.viewmodel

import kotlinx.coroutines.flow.update

internal class NotificationLoadingUpdater(private val viewmodel: MessagesViewmodel) :
    (Boolean) -> Unit {
    /**
     * Shares isLoading with NotificationsLoadingUpdater, so either one can clear the
     * other's flag.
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
