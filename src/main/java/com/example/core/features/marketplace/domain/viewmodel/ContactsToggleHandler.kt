/*
 * A (Boolean) -> Unit function object; invoke receives the value and does nothing with it.
 */
package com.example.core.features.marketplace.domain.viewmodel

internal object ContactsToggleHandler : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // No-op
    }
}
