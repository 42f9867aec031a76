/*
 * Lists three search scopes: all, user-owned or shared file directories.
 */
package com.example.core.features.file.domain.viewmodel

enum class SearchType() {
    ALL_FILE_DIRECTORY,
    USER_FILE_DIRECTORY,
    SHARED_FILE_DIRECTORY
}
