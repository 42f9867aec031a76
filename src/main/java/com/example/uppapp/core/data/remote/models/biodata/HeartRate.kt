/*
 * Holds one heart rate reading in bpm with its id and timestamps; all fields are nullable.
 */
package com.example.uppapp.core.data.remote.models.biodata

data class HeartRate(
    val bpm: Double? = null,
    val created: Long?= null,
    val id: Int? = null,
    val updated: Long?= null
)
