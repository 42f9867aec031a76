/*
 * Calls the optional logout callback if one is given; with none, nothing happens.
 */
package com.example.core.features.auth.domain.viewmodel

fun runLogOut(onLogOut: (() -> Unit)? = null) {
    onLogOut?.invoke()
}
