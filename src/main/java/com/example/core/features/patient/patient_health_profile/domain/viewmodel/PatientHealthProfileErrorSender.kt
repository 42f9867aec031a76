/*
 * Sends an Error event down the view model's UI event channel, using a fixed generic message when
 * the given text is null; sending suspends, so callers need a coroutine.
 */
package com.example.core.features.patient.patient_health_profile.domain.viewmodel

import com.example.core.features.patient.patient_health_profile.domain.model.PatientHealthProfileUiEvent

private class PatientHealthProfileErrorSender(private val model: PatientHealthProfileViewModel) {
    suspend fun invoke(s: String?) {
        model._patientHealthProfileUiEvent.send(
            PatientHealthProfileUiEvent.Error(
                s ?: "An error occurred"
            )
        )
    }
}
