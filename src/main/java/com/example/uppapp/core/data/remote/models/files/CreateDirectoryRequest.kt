/*
 * Request body that names a new directory, where a null parent is allowed.
 */
package com.example.uppapp.core.data.remote.models.files

data class CreateDirectoryRequest(
    val name: String,
    val parent: Long?
)
