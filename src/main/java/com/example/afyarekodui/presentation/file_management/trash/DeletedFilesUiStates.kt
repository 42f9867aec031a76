/*
 * UI state for the list of deleted files; the defaults mean no files, no error and nothing
 * loading.
 */
package com.example.afyarekodui.presentation.file_management.trash

import com.example.core.features.file.domain.model.UiDirectoryResource

data class DeletedFilesUiStates(
    val allDeletedFiles: List<UiDirectoryResource> = emptyList(),
    val isError: Boolean = false,
    val errorMessage: String? = null,
    val isLoading: Boolean = false,
    val isEmpty: Boolean = false
)
