/*
 * Pairs a height in feet with inches; either can be null.
 */
package com.example.uppapp.core.data.remote.models.biodata

data class FeetInches(
    val feet: Double? = null,
    val inches: Double? = null
)
