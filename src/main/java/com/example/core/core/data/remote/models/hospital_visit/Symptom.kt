/*
 * Nullable symptom fields; id alone is a var and can be reassigned later.
 */
package com.example.core.core.data.remote.models.hospital_visit

data class Symptom(
    val abstract: String? = null,
    val created: Long? = null,
    val entityId: String? = null,
    var id: Long? = null,
    val name: String? = null,
    val updated: Long? = null
)
