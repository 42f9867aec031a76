/*
 * Holds assessment output values; every field is nullable and defaults to null when absent.
 */
package com.example.core.core.data.remote.models.utils.lifestyle

data class Results(
    val advice: List<String>? = null,
    val lowriskproba: Double? = null,
    val risklevel: String? = null,
    val status: String? = null,
    val url: String? = null
)
