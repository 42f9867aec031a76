/*
 * Tells files shared with the user apart from files the user shared.
 */
package com.example.core.features.file.domain.viewmodel

enum class ShareFilesType {
    SHARED_WITH_USER,
    SHARED_BY_USER
}
