/*
 * Holds a test order code record; every field is nullable and defaults to null.
 */
package com.example.core.core.data.remote.models.hospital_visit

data class TestOrderCode(
    val code: String? = null,
    val created: Long? = null,
    val description: String? = null,
    val group: Any? = null,
    val id: Long? = null,
    val name: String? = null,
    val updated: Long? = null
)
