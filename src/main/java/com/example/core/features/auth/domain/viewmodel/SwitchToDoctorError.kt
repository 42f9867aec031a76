/*
 * Forwards msg, or a generic message if null, to an optional error callback.
 */
package com.example.core.features.auth.domain.viewmodel

private suspend fun handleSwitchToDoctorError(onError: ((String) -> Unit)?, msg: String?) {
    onError?.invoke(msg ?: "An error occurred")
}
