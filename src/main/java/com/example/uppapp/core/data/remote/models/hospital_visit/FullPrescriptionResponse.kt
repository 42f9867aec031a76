/*
 * Describes a full prescription with its entries, an attachment folder, attachments as file
 * objects rather than ids, an external id and timestamps.
 */
package com.example.uppapp.core.data.remote.models.hospital_visit

import com.example.uppapp.core.data.remote.models.files.Directory
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

/**
 * Every property is nullable and defaults to null, so any field may be absent.
 */
data class FullPrescriptionResponse(
    val attachments: List<FileChild>? = null,
    val attachmentfolder: Directory? = null,
    val created: Long? = null,
    val entries: List<PrescriptionEntryResponse>? = null,
    val externalId: String? = null,
    val id: Long? = null,
    val updated: Long? = null
):ApiResponse{}
