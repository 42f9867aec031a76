/*
 * Declares three upload method constants; their ordinals follow this order.
 */
package com.example.core.features.file.domain.viewmodel

enum class UploadMethod {
    TAKE_PICTURE,
    SELECT_FROM_FILE,
    CHOOSE_AR_FILE
}
