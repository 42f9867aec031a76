/*
 * Describes one patient history entry as an ApiResponse, bundling a Symptom, doctor notes and
 * attached files.
 */
package com.example.uppapp.core.data.remote.models.hospital_visit

import com.example.core.core.data.remote.models.hospital_visit.Symptom
import com.example.uppapp.core.data.remote.models.files.Directory
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

/**
 * All fields default to null. created, date and updated are Long values, and attachments sits
 * beside attachmentfolder, a single Directory.
 */
data class PatientHistoryResponse(
    val attachments: List<FileChild>? = null,
    val attachmentfolder: Directory? = null,
    val category: String? = null,
    val created: Long? = null,
    val date: Long? = null,
    val entity: Symptom? = null,
    val id: Long? = null,
    val notes: List<DoctorNoteResponse>? =null,
    val type: String? = null,
    val updated: Long? = null
): ApiResponse
