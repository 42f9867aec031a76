/*
 * Holds a patient history item with its Symptom, category, type, notes and attachment ids, all
 * nullable and null by default.
 */
package com.example.uppapp.core.data.remote.models.hospital_visit

import com.example.core.core.data.remote.models.hospital_visit.Symptom
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

/**
 * Implements ApiResponse; date is a string, while created and updated are Longs.
 */
class AddPatientHistoryRequest(
    val attachments: List<Long>? = null,
    val category: String? = null,
    val created: Long? = null,
    val date: String? = null,
    val entity: Symptom? = null,
    val id: Long? = null,
    val notes: List<DoctorNoteResponse>? = null,
    val type: String? = null,
    val updated: Long? = null,
):ApiResponse
