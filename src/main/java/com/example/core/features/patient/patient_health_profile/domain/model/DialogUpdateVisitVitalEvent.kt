/*
 * Two event cases, a field update and an error, each carrying only a message string.
 */
package com.example.core.features.patient.patient_health_profile.domain.model

sealed class DialogUpdateVisitVitalEvent {
    data class FieldUpdated(val message: String) : DialogUpdateVisitVitalEvent()
    data class Error(val message: String) : DialogUpdateVisitVitalEvent()
}
