/*
 * Sets the selected participation in the form UI state, and copy keeps every other field;
 * loadSingleFormParticipation calls this on success.
 */
package com.example.core.features.form_participation.domain.viewmodel

import com.example.uppapp.core.data.remote.models.forms.FormParticipationGetResponse
import kotlinx.coroutines.flow.update

internal inline fun FormsViewModel.updateFormUiState(response: FormParticipationGetResponse) {
    _formUiState.update { it.copy(selectedFormParticipation = response) }
}
