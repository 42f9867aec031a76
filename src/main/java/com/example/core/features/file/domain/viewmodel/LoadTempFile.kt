package com.example.core.features.file.domain.viewmodel

import android.content.Context
import java.io.File

 internal suspend fun FileViewModel.loadTempFile(
    authority: String,
    fileName: String,
    id: Long,
    context: Context,
    onFileDownloaded: ((File) -> Unit)?
) {
    // Reuse a copy already present in the app cache instead of downloading again
    val tempFile = File("/data/user/0/$authority/cache/$fileName")
    // On a cache hit the callback is never invoked. Only the UI state receives the file.
    if (tempFile.exists()) {
        _rekodListUiState.value = rekodListUiState.value.copy(
            fileObject = tempFile
        )
        return
    }
    downloadFileUseCase.getTempFile(id, context, fileName).collect(
        TempFileCollector(this, onFileDownloaded)
    )
}
