/*
 * Request body that sets or clears the deleted flag on the resource with this id.
 */
package com.example.uppapp.core.data.remote.models.files

data class SetResourceDeleteStattusRequest(
    val id: Long,
    val isDeleted: Boolean
)
