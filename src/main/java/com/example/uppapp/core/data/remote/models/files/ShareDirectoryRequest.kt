/*
 * Request body for sharing a directory, with its path given as a list of Long values.
 */
package com.example.uppapp.core.data.remote.models.files

data class ShareDirectoryRequest(
    val identifier: String,
    val path: List<Long>,
    val permissions: List<String>,
    val validUntil: Long
)
