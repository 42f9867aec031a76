/*
 * Immutable wrapper around doctor notes, empty by default.
 */
package com.example.core.features.patient.patient_health_profile.util

import com.example.uppapp.core.data.remote.models.hospital_visit.DoctorNoteResponse

data class NewDocNotes(val notes: List<DoctorNoteResponse> = emptyList())
