/*
 * Sets only the isLoading flag in the view model's UI state; copy keeps every other field.
 */
package com.example.core.features.inbox.domain.viewmodel

import kotlinx.coroutines.flow.update

internal class LoadingStateUpdater(
    private val viewmodel: MessagesViewmodel,
) {
    operator fun invoke(isLoading: Boolean) {
        viewmodel._messagesUiStates.update {
            it.copy(isLoading = isLoading)
        }
    }
}
