/*
 * Holds an id, latitude, longitude and two Long values, all nullable and defaulting to null.
 */
package com.example.uppapp.core.data.remote.models.user_profile_auth

data class Coords(
    val created: Long? = null,
    val id: Long? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val updated: Long? = null
)
