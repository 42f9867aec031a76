/*
 * Models a form collection from the API and can rebuild one from its local database entity. Every
 * field except description is optional. The nested form group and media are kept in the entity in
 * serialized form and are decoded back into objects through fromJson. All other fields are copied
 * across unchanged.
 */
package com.example.core.core.data.remote.models.forms

import com.example.core.core.data.local.models.forms.FormCollectionEntity
import com.example.core.core.utils.Extensions.fromJson
import com.example.uppapp.core.data.remote.models.files.GetFiles
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

/**
 * description is the only field without a default, so every construction must supply it.
 */
data class FormCollectionResponse(
    val addedBy: Long? = null,
    val addedFrom: Long? = null,
    val created: Long? = null,
    val description: String,
    val formGroup: FormCollectionResponse? = null,
    val id: Long? = null,
    val media: GetFiles? = null,
    val name: String? = null,
    val orgId: Long? = null,
    val updated: Long? = null,
    val userGroupId: Long? = null
) : ApiResponse {
    companion object {
        /**
         * A null entity description becomes an empty string. A null formGroup or media stays null
         * and skips fromJson.
         */
        fun fromFormCollectionEntity(formCollectionEntity: FormCollectionEntity): FormCollectionResponse {
            return FormCollectionResponse(
                addedBy = formCollectionEntity.addedBy,
                addedFrom = formCollectionEntity.addedFrom,
                created = formCollectionEntity.created,
                description = formCollectionEntity.description ?: "",
                formGroup = formCollectionEntity.formGroup?.let { fromJson(it, FormCollectionResponse::class.java) },
                id = formCollectionEntity.id,
                media = formCollectionEntity.media?.let { fromJson(it, GetFiles::class.java) },
                name = formCollectionEntity.name,
                orgId = formCollectionEntity.orgId,
                updated = formCollectionEntity.updated,
                userGroupId = formCollectionEntity.userGroupId,
            )
        }
    }
}
