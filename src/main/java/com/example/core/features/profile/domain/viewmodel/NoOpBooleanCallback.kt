package com.example.core.features.profile.domain.viewmodel

/**
 * A no-operation callback object for Boolean values.
 *
 * This object implements the `(Boolean) -> Unit` function type and performs no action
 * when invoked. It can be used when a callback expecting a Boolean argument is required
 * but no specific behavior should occur.
 */
 internal object NoOpBooleanCallback : (Boolean) -> Unit {
    /**
     * As a single object, one shared stateless instance serves every caller that needs this
     * callback.
     */
    override fun invoke(p1: Boolean) {
        // This function deliberately does nothing.
    }
}
