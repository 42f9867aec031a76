/*
 * Declares four upload reason constants; nothing here attaches behaviour to them.
 */
package com.example.core.features.file.domain.viewmodel

enum class UploadReason {
    GENERAL_UPLOAD,
    PROFILE_PICTURE_UPLOAD,
    UPLOAD_AND_RETURN_FILE,
    JUST_SELECT_FILE
}
