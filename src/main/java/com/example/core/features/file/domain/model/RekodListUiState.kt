/*
 * Holds one snapshot of file-listing state: record and recent lists, folder entries, a directory
 * of ints, a selected file, a size report, a local file, and loading and error flags.
 */
package com.example.core.features.file.domain.model

import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.data.remote.models.files.FileFolderReportResponse
import java.io.File

data class RekodListUiState(
    val rekodList: List<Any> = mutableListOf(),
    val foldersFile: List<FileFolderDiaryRecyclerUiData>? = null,
    val directory: List<Int> = mutableListOf(),
    val recentFiles: List<Any> = mutableListOf(),
    val selectedFile: FileChild? = null,
    val allFilesSize: FileFolderReportResponse? = null,
    val fileObject: File? = null,
    val isLoading: Boolean = false,
    val isError: Boolean? = null,
    val errorMessage: String? = null,
    val isEmptyDirectory: Boolean? = null,

    )
