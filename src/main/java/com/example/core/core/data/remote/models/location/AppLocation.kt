/*
 * Holds an optional latitude, longitude and integer accuracy, each defaulting to null.
 */
package com.example.core.core.data.remote.models.location

data class AppLocation(
    val accuracy: Int? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
)
