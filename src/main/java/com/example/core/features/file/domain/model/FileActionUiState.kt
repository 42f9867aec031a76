/*
 * Immutable snapshot of one file or directory action; every field defaults to null or false, so a
 * copy sets only what the action produced.
 */
package com.example.core.features.file.domain.model

import com.example.uppapp.core.data.remote.models.files.Directory
import com.example.uppapp.core.data.remote.models.files.FileChild

data class FileActionUiState(
    val fileUpdated: FileChild? = null,
    val fileStatusChange: FileChild? = null,
    val directoryUpdated: Directory? = null,
    val directoryStatusChange: Directory? = null,
    val createDirectoryResult: Directory? = null,
    val fileWasDownloaded: Boolean? = null,
    val isError: Boolean = false,
    val errorMessage: String? = null,
    val isLoading: Boolean = false
)
