/*
 * Holds one gender value with its id and timestamps; all nullable.
 */
package com.example.uppapp.core.data.remote.models.biodata

data class Gender(
    val created: Long ? = null,
    val id: Int ? = null,
    val updated: Long ? = null,
    val value: String? = null
)
