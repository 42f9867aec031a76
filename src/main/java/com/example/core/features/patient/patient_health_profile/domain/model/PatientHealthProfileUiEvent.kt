/*
 * Three event cases, an update, an error and empty data, each carrying a message.
 */
package com.example.core.features.patient.patient_health_profile.domain.model

sealed class PatientHealthProfileUiEvent {
    /**
     * profId is nullable, so an update can carry no id.
     */
    data class PatientHealthProfileUpdated(val message: String, val profId: Long?) : PatientHealthProfileUiEvent()
    data class Error(val message: String) : PatientHealthProfileUiEvent()
    data class EmptyProfileData(val message: String) : PatientHealthProfileUiEvent()
}
