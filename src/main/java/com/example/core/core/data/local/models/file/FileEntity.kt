/*
 * Converts a remote file record into a flat local entity, copying plain fields as they are and
 * turning the nested location, directory and addedBy objects into JSON text.
 */
package com.example.core.core.data.local.models.file

import com.example.core.core.utils.Extensions.toJson
import com.example.uppapp.core.data.remote.models.files.FileChild

data class FileEntity(
    val id: Long,
    val name: String?,
    val type: String?,
    val location: String?, // Store as JSON
    val systemName: String?,
    val path: String?,
    val size: Long?,
    val directory: String?, // Store as JSON
    val addedBy: String?, // Store as JSON
    val created: Long?,
    val updated: Long?,
) {
    companion object {
        fun fromFileChildResponse(file: FileChild) : FileEntity{
            // A missing id becomes 0, so every file without an id gets the same id; nested objects
            // that are null stay null rather than being written as JSON.
            return FileEntity(
                id = file.id ?: 0,
                name = file.name,
                type = file.type,
                location = file.location?.toJson(),
                systemName = file.systemName,
                path = file.path,
                size = file.size,
                directory = file.directory?.toJson(),
                addedBy = file.addedBy?.toJson(),
                created = file.created,
                updated = file.updated,
            )
        }
    }
}
