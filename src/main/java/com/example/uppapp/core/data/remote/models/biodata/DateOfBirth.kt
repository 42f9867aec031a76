/*
 * Holds one date of birth, both as a whole date string and as separate day, month and year fields;
 * every field is nullable and defaults to null.
 */
package com.example.uppapp.core.data.remote.models.biodata

data class DateOfBirth(
    val created: Long? = null,
    val date: String? = null,
    val day: Int? = null,
    val id: Int? = null,
    val month: Int? = null,
    val updated: Long? = null,
    val year: Int?  =null
)
