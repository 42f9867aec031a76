/*
 * Request body for sharing a file, where documentId may be null and permissions defaults to empty.
 */
package com.example.uppapp.core.data.remote.models.files

data class ShareFileRequest(
    val identifier: String,
    val documentId: Long? = null,
    val permissions: List<String> = emptyList(),
    val validUntil: Long
)
