/*
 * Holds a test order result with its order, result entries, notes, observations, attachment folder
 * and attachments given as numeric ids.
 */
package com.example.uppapp.core.data.remote.models.hospital_visit

import com.example.uppapp.core.data.remote.models.files.Directory

/**
 * A plain class rather than a data class, so instances compare by reference and get no generated
 * copy.
 */
class AddTestOrderResultRequest(
    val attachments: List<Long>? = null,
    val attachmentfolder:Directory? = null,
    val code: String? = null,
    val created: Long? = null,
    val id: Long? = null,
    val notes: List<DoctorNoteResponse>? = null,
    val observation: List<DoctorNoteResponse>? = null,
    val order:TestOrderRequestResponse? = null,
    val results: List<TestOrderResultResponse>? = null,
    val updated: Long? = null
)
