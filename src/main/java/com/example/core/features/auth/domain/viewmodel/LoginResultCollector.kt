/*
 * Turns login flow results into view model updates. A success passes its data to the callback and
 * then clears the login loading flag. An error sends a LoginUiEvent.Error and also clears loading.
 * Null and other results are ignored.
 */
package com.example.core.features.auth.domain.viewmodel

import com.example.core.core.utils.SimpleResource
import com.example.core.features.auth.domain.model.LoginUiEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class LoginResultCollector(
    private val onSuccess: suspend (dataObj: Any?) -> Unit,
    private val model: AuthViewModel
) : FlowCollector<SimpleResource<*>?> {
    override suspend fun emit(result: SimpleResource<*>?) {
        when (result) {
            is SimpleResource.Success -> {
                // The !! throws if a success carries null data, so the callback only ever gets a
                // non-null value.
                onSuccess(result.data!!)
                model._loginUiState.update { it.copy(isLoading = false) }

            }

            is SimpleResource.Error -> {
                model._loginUiEvent.send(
                    LoginUiEvent.Error(
                        result.message ?: "An error occurred"

                    )
                )
                model._loginUiState.value = model.loginUiState.value.copy(isLoading = false)


            }

            else -> {}
        }
    }
}
