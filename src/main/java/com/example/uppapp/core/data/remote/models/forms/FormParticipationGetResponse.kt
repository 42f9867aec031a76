/*
 * Models a form participation record as an ApiResponse, with location, ids, timestamps, its form
 * and its responses, and can build one by copying a stored FormParticipationEntity.
 */
package com.example.uppapp.core.data.remote.models.forms

import com.example.core.core.data.local.models.forms.FormParticipationEntity
import com.example.core.core.data.remote.models.forms.GetFormParticipationResponseResponse
import com.example.core.core.utils.Extensions.fromJson
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

/**
 * Every field is nullable with a null default, so a record that lacks any value still constructs.
 */
data class FormParticipationGetResponse(
    val accountId: Long? = null,
    val coordLat: Double? = null,
    val coordLon: Double? = null,
    val coordinatesId: Long? = null,
    val created: Long? = null,
    val form: FormResponse? = null,
    val id: Long? = null,
    val primaryUserId: Long? = null,
    val responses: GetFormParticipationResponseResponse? = null, val updated: Long? = null,
    val userId: Long? = null
): ApiResponse {
    companion object{
        /**
         * Scalar fields copy across unchanged, while form and responses go through fromJson into
         * FormResponse and GetFormParticipationResponseResponse; the safe call skips fromJson and
         * leaves either one null when the entity holds null.
         */
        fun fromFormParticipationEntity(part: FormParticipationEntity) : FormParticipationGetResponse {
            return FormParticipationGetResponse(
                accountId = part.accountId,
                coordLat = part.coordLat,
                coordLon = part.coordLon,
                coordinatesId = part.coordinatesId,
                created = part.created,
                form = part.form?.fromJson(FormResponse::class.java),
                id = part.id,
                primaryUserId = part.primaryUserId,
                responses = part.responses?.fromJson(GetFormParticipationResponseResponse::class.java),
                updated = part.updated,
                userId = part.userId
            )
        }
    }
}
