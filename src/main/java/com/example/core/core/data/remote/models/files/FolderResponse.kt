/*
 * Models a folder as returned by the remote API, with every field nullable and defaulting to null.
 * The companion rebuilds this model from a locally stored folder entity, copying most fields by
 * name, except labels, which the entity keeps as a JSON string and which are parsed back into a
 * list.
 */
package com.example.core.core.data.remote.models.files

import com.example.core.core.data.local.models.file.FolderResponseEntity
import com.example.core.core.utils.Extensions.fromJson
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

/**
 * Implements ApiResponse so a folder can be passed wherever that type is expected.
 */
data class FolderResponse(
    val id: Long? = null,
    val label: String? = null,
    val labels: List<String>? = null,
    val name: String? = null,
    val created: Long? = null,
    val updated: Long? = null,
    val belongsToUser: Boolean? = null,
    val sharedWithUser: Boolean? = null,
    val isSharedWithOther: Boolean? = null,
    val isVisitDir: Boolean? = null,
    val isHistoryDir: Boolean? = null,
    val isDeleted: Boolean? = null,
    val isPrescriptionDir: Boolean? = null,
    val isTestOrderDir: Boolean? = null,
    val isTestResultDir: Boolean? = null,
    val isProcedureOrderDir: Boolean? = null,
) : ApiResponse {
    companion object {
        /**
         * Silences the warning for the labels cast: fromJson returns a raw List, and its elements
         * are only checked as String when they are read.
         */
        @Suppress("UNCHECKED_CAST")
        fun fromFolderEntity(folderEntity: FolderResponseEntity): FolderResponse {
            return FolderResponse(
                id = folderEntity.id,
                label = folderEntity.label,
                labels = folderEntity.labels?.let { fromJson(it, List::class.java) as List<String> },
                name = folderEntity.name,
                created = folderEntity.created,
                updated = folderEntity.updated,
                belongsToUser = folderEntity.belongsToUser,
                sharedWithUser = folderEntity.sharedWithUser,
                isSharedWithOther = folderEntity.isSharedWithOther,
                isVisitDir = folderEntity.isVisitDir,
                isHistoryDir = folderEntity.isHistoryDir,
                isPrescriptionDir = folderEntity.isPrescriptionDir,
                isTestOrderDir = folderEntity.isTestOrderDir,
                isTestResultDir = folderEntity.isTestResultDir,
                isProcedureOrderDir = folderEntity.isProcedureOrderDir
            )
        }
    }
}
