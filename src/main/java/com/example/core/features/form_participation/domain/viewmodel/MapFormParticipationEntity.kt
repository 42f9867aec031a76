/*
 * Holds the suspending mapper that turns a local participation entity into the remote response
 * model; emitFormParticipation hands it to PagingData.map, which applies it to each paged item.
 */
package com.example.core.features.form_participation.domain.viewmodel

import com.example.core.core.data.local.models.forms.FormParticipationEntity
import com.example.uppapp.core.data.remote.models.forms.FormParticipationGetResponse

internal val mapFormParticipationEntity: suspend (FormParticipationEntity) -> FormParticipationGetResponse =
    { participation: FormParticipationEntity ->
        FormParticipationGetResponse.fromFormParticipationEntity(participation)
    }
