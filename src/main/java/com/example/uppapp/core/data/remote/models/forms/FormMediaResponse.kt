/*
 * Holds a nullable FileChild plus fileId, id, description and created and updated Longs, all
 * defaulting to null.
 */
package com.example.uppapp.core.data.remote.models.forms

import com.example.uppapp.core.data.remote.models.files.FileChild

data class FormMediaResponse(
    val created: Long? = null,
    val description: String? = null,
    val file: FileChild? = null,
    val fileId: Long? = null,
    val id: Long? = null,
    val updated: Long? = null
)
