/*
 * Turns a remote folder response into a flat local entity, copying plain fields and the per-kind
 * directory flags as they are and storing the labels collection as JSON text.
 */
package com.example.core.core.data.local.models.file

import com.example.core.core.data.remote.models.files.FolderResponse
import com.example.core.core.utils.Extensions.toJson

/**
 * Every field except id has a null default, so an entity can be built from any subset of values;
 * isDeletedRes holds the response's isDeleted flag.
 */
data class FolderResponseEntity(
    val id: Long,
    val parentFolderId: Long? = null,
    val isDeletedRes: Boolean? = null,
    val label: String? = null,
    val labels: String? = null, // Store as JSON
    val name: String? = null,
    val created: Long? = null,
    val updated: Long? = null,
    val belongsToUser: Boolean? = null,
    val sharedWithUser: Boolean? = null,
    val isSharedWithOther: Boolean? = null,
    val isVisitDir: Boolean? = null,
    val isHistoryDir: Boolean? = null,
    val isPrescriptionDir: Boolean? = null,
    val isTestOrderDir: Boolean? = null,
    val isTestResultDir: Boolean? = null,
    val isProcedureOrderDir: Boolean? = null,
) {
    companion object {
        fun fromFolderResponse(folderResponse: FolderResponse): FolderResponseEntity {
            // A null response id becomes 0, and parentFolderId is not read from the response, so
            // it keeps its null default. For example, a response with id null and labels null
            // yields id 0 and labels null, with no JSON written.
            return FolderResponseEntity(
                id = folderResponse.id ?: 0,
                label = folderResponse.label,
                labels = folderResponse.labels?.toJson(),
                name = folderResponse.name,
                created = folderResponse.created,
                updated = folderResponse.updated,
                belongsToUser = folderResponse.belongsToUser,
                sharedWithUser = folderResponse.sharedWithUser,
                isSharedWithOther = folderResponse.isSharedWithOther,
                isVisitDir = folderResponse.isVisitDir,
                isDeletedRes = folderResponse.isDeleted,
                isHistoryDir = folderResponse.isHistoryDir,
                isPrescriptionDir = folderResponse.isPrescriptionDir,
                isTestOrderDir = folderResponse.isTestOrderDir,
                isTestResultDir = folderResponse.isTestResultDir,
                isProcedureOrderDir = folderResponse.isProcedureOrderDir
            )
        }
    }
}
