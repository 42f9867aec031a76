/*
 * Wraps a FileChild so the UI can tell images apart from every other file type.
 */
package com.example.uppapp.core.data.local.models

import com.example.uppapp.core.data.remote.models.files.FileChild

sealed class UiFileRes(val files:FileChild) {
    data class ImageUiFileRes(val image:FileChild):UiFileRes(image)
    data class OthersUiFileRes(val file:FileChild):UiFileRes(file)
}
