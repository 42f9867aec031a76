/*
 * Converts a form collection response into a flat paging entity, turning nested form group and
 * media objects into JSON strings through toJson.
 */
package com.example.core.core.data.local.models.forms

import com.example.core.core.data.local.models.BasePagingEntity
import com.example.core.core.data.remote.models.forms.FormCollectionResponse
import com.example.core.core.utils.Extensions.toJson

data class FormCollectionEntity(
    override val id: Long,
    val addedBy: Long? = null,
    val addedFrom: Long? = null,
    val created: Long? = null,
    val description: String? = null,
    val formGroup: String? = null,
    val media: String? = null,
    val name: String? = null,
    val orgId: Long? = null,
    val updated: Long? = null,
    val formGroupId: Long? = null,
    val userGroupId: Long? = null,
) : BasePagingEntity {
    companion object {
        /**
         * The form group is stored twice, as JSON text and as its id, and both stay null when the
         * response has no group.
         */
        fun fromFormCollectionResponse(formCollectionResponse: FormCollectionResponse): FormCollectionEntity {
            // A null response id becomes 0, so any two responses lacking ids map to entities
            // sharing id 0.
            return FormCollectionEntity(
                addedBy = formCollectionResponse.addedBy,
                addedFrom = formCollectionResponse.addedFrom,
                created = formCollectionResponse.created,
                description = formCollectionResponse.description,
                formGroup = formCollectionResponse.formGroup?.toJson(),
                formGroupId = formCollectionResponse.formGroup?.id,
                id = formCollectionResponse.id ?: 0,
                media = formCollectionResponse.media?.toJson(),
                name = formCollectionResponse.name,
                orgId = formCollectionResponse.orgId,
                updated = formCollectionResponse.updated,
                userGroupId = formCollectionResponse.userGroupId,
            )
        }
    }
}
