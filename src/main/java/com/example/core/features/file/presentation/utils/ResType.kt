/*
 * Sealed choice of a chat, a file with a Long id, or a directory holding a Long list.
 */
package com.example.core.features.file.presentation.utils

sealed class ResType {
    object Chat : ResType()
    data class File(val fileId: Long) : ResType()
    data class Directory(val folderPath: java.util.ArrayList<Long>) : ResType()
}
