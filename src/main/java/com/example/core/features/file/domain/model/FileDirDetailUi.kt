/*
 * Sealed row kinds for a file or directory detail list, each wrapping the model it shows.
 */
package com.example.core.features.file.domain.model

import com.example.uppapp.core.data.remote.models.files.Directory
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.data.remote.models.files.SharedWithInfo

sealed class FileDirDetailUi {
    data class DirectoryInfo(val directory: Directory) : FileDirDetailUi()
    data class FileInfo(val file: FileChild) : FileDirDetailUi()
    data class SharedWithUserInfo(val accessibleTo: SharedWithInfo) : FileDirDetailUi()
    /**
     * Carries no data, so one shared instance serves every heading row.
     */
    object ShareWithHeading : FileDirDetailUi()
}
