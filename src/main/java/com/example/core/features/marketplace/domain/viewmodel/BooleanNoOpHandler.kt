/*
 * A (Boolean) -> Unit function object whose invoke ignores its argument.
 */
package com.example.core.features.marketplace.domain.viewmodel

internal object BooleanNoOpHandler : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // No-op
    }
}
