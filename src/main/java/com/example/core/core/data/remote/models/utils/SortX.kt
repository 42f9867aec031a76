/*
 * Three required sort flags; unlike nearby models, none is nullable or defaulted.
 */
package com.example.core.core.data.remote.models.utils

data class SortX(
    val empty: Boolean, val sorted: Boolean, val unsorted: Boolean
)
