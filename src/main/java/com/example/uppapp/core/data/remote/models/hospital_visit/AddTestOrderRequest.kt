/*
 * Holds a test order's test, code, status, result, note lists, dates and attachment ids, all
 * nullable and null by default.
 */
package com.example.uppapp.core.data.remote.models.hospital_visit

/**
 * Dates are strings here, while created and updated are Longs.
 */
data class AddTestOrderRequest(
    val attachments: List<Long>? = null,
    val code: String? = null,
    val collectionDate: String? = null,
    val conductedDate: String? = null,
    val created: Long? = null,
    val id: Long? = null,
    val notes: List<DoctorNoteResponse>? = null,
    val orderDate: String? = null,
    val orderNotes: List<DoctorNoteResponse>? = null,
    val result: AddTestOrderResultRequest?= null,
    val status: String? = null,
    val test: TestResponse? = null,
    val updated: Long? = null,
)
