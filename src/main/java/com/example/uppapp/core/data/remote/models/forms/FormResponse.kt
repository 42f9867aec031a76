/*
 * FormResponse holds one form as optional fields, implementing ApiResponse. Its companion builds
 * one from a locally stored FormEntity. Scalar fields are copied straight across. The creator,
 * description, media, questions and target fields are decoded with fromJson into their response
 * types. The entity has no form group to restore, so formGroup always comes back null.
 */
package com.example.uppapp.core.data.remote.models.forms

import com.example.core.core.data.local.models.forms.FormEntity
import com.example.core.core.data.remote.models.forms.FormCollectionResponse
import com.example.core.core.data.remote.models.forms.GetFormDescription
import com.example.core.core.data.remote.models.forms.GetFormMedia
import com.example.core.core.data.remote.models.utils.GetStringList
import com.example.core.core.utils.Extensions.fromJson
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

/**
 * Every field is nullable and defaults to null, so an instance can be built from any subset of
 * values. Callers must null-check each field before use.
 */
data class FormResponse(
    val addedBy: Long? = null,
    val addedFrom: Long? = null,
    val created: Long? = null,
    val creator: FormCreatorResponse? = null,
    val description: GetFormDescription? = null,
    val formGroup: FormCollectionResponse? = null,
    val id: Long? = null,
    val maxResponses: Long? = null,
    val maxResponsesPerUser: Int? = null,
    val media: GetFormMedia? = null,
    val questions: GetAllFormQuestionResponse? = null,
    val requireAccount: Boolean? = null,
    val status: String? = null,
    val type: String? = null,
    val target: GetStringList? = null,
    val updated: Long? = null
):ApiResponse{
    companion object{
        /**
         * If an encoded entity field is null, the safe call skips fromJson and leaves the matching
         * response field null rather than failing.
         */
        fun fromFormResponseEntity(form : FormEntity) : FormResponse{
            return FormResponse(
                addedBy = form.addedBy,
                addedFrom = form.addedFrom,
                created = form.created,
                creator = form.creator?.fromJson(FormCreatorResponse::class.java),
                description = form.description?.fromJson(GetFormDescription::class.java),
                formGroup = null,
                id = form.id,
                maxResponses = form.maxResponses,
                maxResponsesPerUser = form.maxResponsesPerUser,
                media = form.media?.fromJson(GetFormMedia::class.java),
                questions = form.questions?.fromJson(GetAllFormQuestionResponse::class.java),
                requireAccount = form.requireAccount,
                status = form.status,
                type = form.type,
                target = form.target?.fromJson(GetStringList::class.java),
                updated = form.updated
            )

        }
    }
}
