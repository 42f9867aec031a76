/*
 * Describes one doctor note with its text data, id, timestamps and a nullable private-to-doctor
 * flag, and is also an ApiResponse.
 */
package com.example.uppapp.core.data.remote.models.hospital_visit

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

data class DoctorNoteResponse(
    val created: Long? = null,
    val data: String? = null,
    val id: Long? = null,
    val isPrivateToDoctor: Boolean? = null,
    val updated: Long? = null
):ApiResponse{}
