/*
 * Carries one procedure record; every field is nullable and defaults to null, so any may be
 * omitted.
 */
package com.example.uppapp.core.data.remote.models.hospital_visit

data class ProcedureResponse(
    val code: String? = null,
    val created: Long? = null,
    val description: String? = null,
    val group: Any? = null,
    val id: Long? = null,
    val name: String? = null,
    val updated: Long? = null
)
