/*
 * Holds one speciality entry, where every field is nullable and defaults to null.
 */
package com.example.uppapp.core.data.remote.models.doctor

data class GetSpecialitiesResponseItem(
    val created: Long? = null,
    val id: Long? = null,
    val key: String? = null,
    val name: String? = null,
    val updated: Long? = null
)
