/*
 * Wraps an optional loading callback as a function; a null callback ignores calls.
 */
package com.example.core.features.auth.domain.viewmodel

private class SwitchToDoctorLoadingLambda(private val onLoading: ((Boolean) -> Unit)?) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        onLoading?.invoke(loading);
    }

}
