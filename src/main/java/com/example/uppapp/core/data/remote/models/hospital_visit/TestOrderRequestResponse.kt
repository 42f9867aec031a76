/*
 * Describes one test order: the test, its status and dates, doctor notes, attachments with their
 * folder, and a result typed from another package.
 */
package com.example.uppapp.core.data.remote.models.hospital_visit

import com.example.core.core.data.remote.models.hospital_visit.GetTestOrderResultResponse
import com.example.uppapp.core.data.remote.models.files.Directory
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

/**
 * Implements ApiResponse; every field defaults to null, and both list fields allow null elements
 * as well as a null list.
 */
data class TestOrderRequestResponse(
    val attachments: List<FileChild?>? = null,
    val attachmentfolder: Directory? = null,
    val code: String? = null,
    val collectionDate: Long? = null,
    val conductedDate: Long? = null,
    val created: Long? = null,
    val id: Long? = null,
    val orderDate: Long? = null,
    val orderNotes: List<DoctorNoteResponse?>? = null,
    val result: GetTestOrderResultResponse? = null,
    val status: String? = null,
    val test: TestResponse? = null,
    val updated: Long? = null
) : ApiResponse
