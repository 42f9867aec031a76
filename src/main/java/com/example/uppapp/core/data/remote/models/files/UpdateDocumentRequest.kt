/*
 * Carries an optional name and newPath, each null unless the caller sets it.
 */
package com.example.uppapp.core.data.remote.models.files

data class UpdateDocumentRequest(
    val name: String? = null,
    val newPath: List<Long>? = null
)
