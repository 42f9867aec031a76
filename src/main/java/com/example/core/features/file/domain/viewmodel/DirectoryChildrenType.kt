/*
 * Declares four named choices describing which kinds of directory children apply.
 */
package com.example.core.features.file.domain.viewmodel

enum class DirectoryChildrenType {
    FILES_AND_FOLDERS,
    FOLDERS,
    FILES,
    IMAGE_FILE_ONLY
}
