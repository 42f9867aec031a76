/*
 * Turns a failed conversation lookup into one error event on the view model's message event
 * channel. A 404 code yields a message naming the identifier given at construction. Any other code
 * passes on the supplied message, or a default text.
 */
package com.example.core.features.inbox.domain.viewmodel

import com.example.core.features.inbox.domain.model.MessageUiEvent
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

internal class ConvoErrorHandler(
    private val viewmodel: MessagesViewmodel,
    private val identifier: String
) {
    suspend operator fun invoke(
        errorCode: Int?,
        errorMessage: String?,
        convoUser: User?,
        isLoading: Boolean?
    ) {
        // A null error code also takes this branch, because null is not 404.
        if (errorCode != 404) {
            viewmodel._messageUiEvent.send(
                MessageUiEvent.ErrorNoMessagesMessageUiEvent (
                    errorMessage ?: "An error occurred"
                )
            )
            return
        }
        viewmodel._messageUiEvent.send(
            MessageUiEvent.ErrorNoMessagesMessageUiEvent (
                "The user with identifier $identifier does not exist on our platform"
            )
        )
    }
}
