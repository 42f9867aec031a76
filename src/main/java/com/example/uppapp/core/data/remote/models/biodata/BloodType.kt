/*
 * Holds one blood-type entry with a string value; all four fields are nullable and default to
 * null.
 */
package com.example.uppapp.core.data.remote.models.biodata

data class BloodType(
    val created: Long? = null,
    val id: Int? = null,
    val updated: Long? = null,
    val value: String? = null,
)
