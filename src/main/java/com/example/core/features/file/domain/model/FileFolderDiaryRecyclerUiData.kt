/*
 * Sealed row kinds that let one list hold diaries, files, folders, add-entry rows, empty
 * placeholders and default folders together, and branch on the subtype to tell them apart.
 */
package com.example.core.features.file.domain.model

import com.example.core.core.data.local.models.file.FolderResponseEntity
import com.example.uppapp.core.data.remote.models.diary.Diary
import com.example.uppapp.core.data.remote.models.files.Directory
import com.example.uppapp.core.data.remote.models.files.FileChild

sealed class FileFolderDiaryRecyclerUiData {
    data class DiaryType(val diary: Diary) : FileFolderDiaryRecyclerUiData()
    data class AddFileFolder(val type: String) : FileFolderDiaryRecyclerUiData()
    data class File(val child: FileChild) : FileFolderDiaryRecyclerUiData()
    data class Folder(val directory: Directory) : FileFolderDiaryRecyclerUiData()
    data class EmptyFolder(val value: String) : FileFolderDiaryRecyclerUiData()
    /**
     * Wraps a locally stored entity, while the other data rows wrap remote models.
     */
    data class FolderDefaultOption(val fileFolder: FolderResponseEntity) : FileFolderDiaryRecyclerUiData()
}
