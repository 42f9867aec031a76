/*
 * One sealed type for files, directories and headings, so a single list can mix them.
 */
package com.example.core.features.file.domain.model

import com.example.uppapp.core.data.remote.models.files.Directory
import com.example.uppapp.core.data.remote.models.files.FileChild

sealed class UiDirectoryResource {
    data class UiFile(val file: FileChild) : UiDirectoryResource()
    data class UiDirectory(val directory: Directory) : UiDirectoryResource()
    /**
     * Holds only a title, with no file or directory behind it.
     */
    data class UiDirectoryResourceHeading(val title : String) : UiDirectoryResource()
}
