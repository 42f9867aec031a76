/*
 * Maps each paged participation entity to a response model with the shared mapper and emits the
 * mapped paging data into the view model's participation flow.
 */
package com.example.core.features.form_participation.domain.viewmodel

import androidx.paging.PagingData
import androidx.paging.map
import com.example.core.core.data.local.models.forms.FormParticipationEntity

internal suspend inline fun FormsViewModel.emitFormParticipation(data: PagingData<FormParticipationEntity>) {
    _allFormParticipation.emit(data.map(mapFormParticipationEntity))
}
