/*
 * Carries a prescription's attachment ids, entries, external id and timestamps, each nullable and
 * defaulting to null.
 */
package com.example.uppapp.core.data.remote.models.hospital_visit

class AddFullPrescriptionRequest(
    val attachments: List<Long>? = null,
    val created: Long? = null,
    val entries: List<PrescriptionEntryResponse>? = null,
    val externalId: String? = null,
    val id: Long? = null,
    val updated: Long? = null,
)
