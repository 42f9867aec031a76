package com.example.core.features.file.domain.viewmodel

import com.example.uppapp.core.data.remote.models.files.FileChild

/**
 * Only fileStatusChange changes; copy keeps the other action-state fields.
 */
fun FileViewModel.onFileStatusUpdated(child: FileChild) {
    _generalRekodActionUiState.value = generalRekodActionUiState.value.copy(
        fileStatusChange = child
    )
}
