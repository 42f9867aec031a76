/*
 * Collects SimpleResource results from a flow. Errors go to onFailed as display text, and success
 * data goes to onSuccess. After either one, the view model's loading flag is cleared.
 */
package com.example.core.features.profile.domain.viewmodel

import com.example.core.core.utils.Extensions.getMessageToDisplayForErrorCode
import com.example.core.core.utils.SimpleResource
import kotlinx.coroutines.flow.FlowCollector

class ResultAddCollector(
    private val onSuccess: suspend (Any) -> Unit,
    private val model: AddDependantViewModel,
    private val onFailed: suspend (String) -> Unit
) : FlowCollector<SimpleResource<*>> {
    override suspend fun emit(value: SimpleResource<*>) {
        when (value) {
            is SimpleResource.Error -> {
                // When the error code maps to no displayable message, a fixed fallback text is
                // sent instead.
                onFailed(
                    value.errorCode.getMessageToDisplayForErrorCode(
                        value.message
                    ) ?: "An error occurred"
                )
            }

            is SimpleResource.Success<*> -> {
                onSuccess(value.data!!)
            }

            // Other states leave the loading flag untouched
            else -> return
        }
        // Reached only after Error or Success, and only once the callback has returned, so loading
        // stays on until the outcome is handled.
        model._addDependantUiState.value =
            model.addDependantUiState.value.copy(isLoading = false)
    }
}
