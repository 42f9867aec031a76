/*
 * Upload state: the file, ids of uploaded files, and an error flag with an optional message.
 */
package com.example.core.features.file.domain.model

import com.example.uppapp.core.data.remote.models.files.FileChild

data class UploadFileUiState(
    val fileChild : FileChild? = null,
    val allFileUploadedIds : List<Long>? = null,
    val isError : Boolean = false,
    val errorMessage : String? = null
)
