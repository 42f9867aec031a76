package com.example.core.features.settings.domain.viewmodel

import com.example.core.core.utils.getResultAsync

import kotlinx.coroutines.CoroutineScope

internal class UpdateTokenBlock(
    private val value: Boolean,
    private val viewmodel: SettingsGlobalAppViewmodel,
    private val fToken: String
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The token is saved only when value is true. Otherwise no request is made and none of the
        // handlers are used.
        if (value) {
            getResultAsync(
                SaveTokenRequestBlock(viewmodel, fToken),
                IgnoreSuccess(),
                UpdatePushEnabledState(viewmodel),
                IgnoreResultArgs()
            )
        }
    }
}
