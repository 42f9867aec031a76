/*
 * Holds one hospital procedure from the remote API: the procedure itself, its status string,
 * doctor notes, an attachment folder and files, and Long timestamps.
 */
package com.example.uppapp.core.data.remote.models.hospital_visit

import com.example.uppapp.core.data.remote.models.files.Directory
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

/**
 * Every property is nullable with a null default, so an instance can be built from any subset of
 * fields.
 */
data class HospitalProcedureResponse (
    val completedDate: Long? = null,
    val conductedDate: Long? = null,
    val created: Long? = null,
    val id: Long? = null,
    val notes: List<DoctorNoteResponse>? = null,
    val orderDate: Long? = null,
    val attachmentfolder: Directory? = null,
    val attachments: List<FileChild>? = null,
    val procedure: ProcedureResponse? = null,
    val status: String? = null,
    val updated: Long? = null
): ApiResponse
