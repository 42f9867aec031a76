/*
 * Flattens a remote FormResponse into a local paging entity. Scalar fields are copied as they are.
 * Nested values such as creator, description, media, questions and target are kept as strings
 * produced by toJson.
 */
package com.example.core.core.data.local.models.forms

import com.example.core.core.data.local.models.BasePagingEntity
import com.example.core.core.utils.Extensions.toJson
import com.example.uppapp.core.data.remote.models.forms.FormResponse

/**
 * Every field except id is nullable and defaults to null, so an entity can be built from an id
 * alone; id overrides the BasePagingEntity member.
 */
data class FormEntity(
    override val id: Long,
    val addedBy: Long? = null,
    val addedFrom: Long? = null,
    val created: Long? = null,
    val creator: String? = null,
    val description: String? = null,
    val maxResponses: Long? = null,
    val maxResponsesPerUser: Int? = null,
    val media: String? = null,
    val questions: String? = null,
    val requireAccount: Boolean? = null,
    val status: String? = null,
    val type: String? = null,
    val formGroupId: Long? = null,
    val target: String? = null,
    val updated: Long? = null,
) : BasePagingEntity {

    companion object {
        /**
         * A null response id becomes 0, so several responses without an id would all map to id 0.
         * Only the form group's id is kept, not the group itself.
         */
        fun fromFormResponse(formResponse: FormResponse) = FormEntity(
            id = formResponse.id ?: 0,
            addedBy = formResponse.addedBy,
            addedFrom = formResponse.addedFrom,
            created = formResponse.created,
            creator = formResponse.creator?.toJson(),
            description = formResponse.description?.toJson(),
            maxResponses = formResponse.maxResponses,
            maxResponsesPerUser = formResponse.maxResponsesPerUser,
            media = formResponse.media?.toJson(),
            questions = formResponse.questions?.toJson(),
            requireAccount = formResponse.requireAccount,
            status = formResponse.status,
            type = formResponse.type,
            target = formResponse.target?.toJson(),
            formGroupId = formResponse.formGroup?.id,
            updated = formResponse.updated,
        )
    }
}
