/*
 * Holds a medical procedure's dates, notes, status, attachments and folder, each nullable and null
 * by default.
 */
package com.example.uppapp.core.data.remote.models.hospital_visit

import com.example.uppapp.core.data.remote.models.files.Directory
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

/**
 * Implements ApiResponse; completed and conducted dates are strings, but order date is a Long.
 */
data class AddMedicalProcedureRequest(

    val completedDate: String? = null,
    val conductedDate: String? = null,
    val created: Long? = null,
    val id: Long? = null,
    val notes: List<DoctorNoteResponse>? = null,
    val orderDate: Long? = null,
    val attachmentfolder: Directory? = null,
    val attachments: List<Long>? = null,
    val procedure: ProcedureResponse? = null,
    val status: String? = null,
    val updated: Long? = null,
) : ApiResponse
