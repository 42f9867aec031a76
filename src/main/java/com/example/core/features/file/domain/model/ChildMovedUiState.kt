/*
 * UI state for moving a child item. movedSuccess stays null until a result is set.
 */
package com.example.core.features.file.domain.model

data class ChildMovedUiState(
    val movedSuccess: Boolean? = null,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val errorMessage: String? = null,
)
