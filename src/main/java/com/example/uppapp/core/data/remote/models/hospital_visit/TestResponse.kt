/*
 * Holds one remote test record; every field defaults to null, so any absent value stays null.
 */
package com.example.uppapp.core.data.remote.models.hospital_visit

data class TestResponse(
    val code: String? = null,
    val created: Long? = null,
    val description: String? = null,
    val group: String? = null,
    val id: Long? = null,
    val name: String? = null,
    val updated: Long? = null
)
