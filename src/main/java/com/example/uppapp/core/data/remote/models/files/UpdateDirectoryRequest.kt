/*
 * Bundles an optional name, a required path and a nullable newPath, both Long lists.
 */
package com.example.uppapp.core.data.remote.models.files

data class UpdateDirectoryRequest(
    val name: String? = null,
    val path: List<Long>,
    val newPath: List<Long>?
)
