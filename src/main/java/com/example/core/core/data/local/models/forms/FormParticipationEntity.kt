/*
 * Turns a fetched FormParticipationGetResponse into a local paging entity. Scalar fields and
 * coordinates are kept as they are, while the nested form and responses are stored as toJson
 * strings.
 */
package com.example.core.core.data.local.models.forms

import com.example.core.core.data.local.models.BasePagingEntity
import com.example.core.core.utils.Extensions.toJson
import com.example.uppapp.core.data.remote.models.forms.FormParticipationGetResponse

data class FormParticipationEntity(
    override val id: Long,
    val accountId: Long? = null,
    val coordLat: Double? = null,
    val coordLon: Double? = null,
    val coordinatesId: Long? = null,
    val created: Long? = null,
    val form: String? = null,
    val formId: Long? = null,
    val primaryUserId: Long? = null,
    val responses: String? = null,
    val updated: Long? = null,
    val userId: Long? = null,
) : BasePagingEntity {

    companion object {
        /**
         * with makes the response the receiver, so each named argument reads the response's
         * property of the same name.
         */
        fun fromFormParticipationResponse(formParticipationResponse: FormParticipationGetResponse) =
            with(formParticipationResponse) {
                // The form is stored twice, as a toJson string and as its id alone in formId, and
                // both stay null when form is null; a null id becomes 0.
                FormParticipationEntity(
                    id = id ?: 0,
                    accountId = accountId,
                    coordLat = coordLat,
                    coordLon = coordLon,
                    coordinatesId = coordinatesId,
                    created = created,
                    form = form?.toJson(),
                    formId = form?.id,
                    primaryUserId = primaryUserId,
                    responses = responses?.toJson(),
                    updated = updated,
                    userId = userId,
                )
            }
    }
}
