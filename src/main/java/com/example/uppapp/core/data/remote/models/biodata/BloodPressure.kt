/*
 * Holds one blood-pressure reading; only systolic and diastolic can change after construction, and
 * every field defaults to null.
 */
package com.example.uppapp.core.data.remote.models.biodata

data class BloodPressure(
    val id: Long? = null,
    var systolic: Double? = null,
    var diastolic: Double? = null,
    val created: Long? = null,
    val updated: Long? = null,
)
