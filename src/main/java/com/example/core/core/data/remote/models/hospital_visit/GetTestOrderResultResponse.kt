/*
 * Result record of a test order that bundles the order, its results, doctor notes and
 * observations, and the attached files with their folder; it implements ApiResponse.
 */
package com.example.core.core.data.remote.models.hospital_visit

import com.example.uppapp.core.data.remote.models.files.Directory
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.data.remote.models.hospital_visit.DoctorNoteResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.TestOrderRequestResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.TestOrderResultResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

/**
 * Each property is nullable and defaults to null, so an instance can be built with any subset of
 * fields; notes and observation both use DoctorNoteResponse.
 */
data class GetTestOrderResultResponse(
    val attachments: List<FileChild>? = null,
    val attachmentfolder: Directory? = null,
    val code: String? = null,
    val created: Long? = null,
    val id: Long? = null,
    val notes: List<DoctorNoteResponse>? = null,
    val observation: List<DoctorNoteResponse>? = null,
    val order: TestOrderRequestResponse? = null,
    val results: List<TestOrderResultResponse>? = null,
    val updated: Long? = null
):
    ApiResponse
