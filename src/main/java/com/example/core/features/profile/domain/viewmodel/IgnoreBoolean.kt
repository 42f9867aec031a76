/*
 * A shared no-op callback that accepts a Boolean and discards it.
 */
package com.example.core.features.profile.domain.viewmodel

internal object IgnoreBoolean : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
