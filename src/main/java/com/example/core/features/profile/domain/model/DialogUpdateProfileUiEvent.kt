/*
 * Two events for the profile update dialog, each carrying one message string.
 */
package com.example.core.features.profile.domain.model

sealed class DialogUpdateProfileUiEvent {
    data class Error(val message: String) : DialogUpdateProfileUiEvent()
    data class FieldUpdated(val message: String) : DialogUpdateProfileUiEvent()
}
