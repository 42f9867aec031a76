/*
 * Holds one prescription instruction; every field is required and none is nullable.
 */
package com.example.uppapp.core.data.remote.models.hospital_visit

data class PrescriptionInstructionResponse(
    val created: Long,
    val data: String,
    val id: Int,
    val isPrivateToDoctor: Boolean,
    val updated: Long
)
