/*
 * Tests whether a doctor note's data text exactly equals the stored note, as a function usable as
 * a predicate.
 */
package com.example.core.features.patient.patient_health_profile.domain.viewmodel

import com.example.uppapp.core.data.remote.models.hospital_visit.DoctorNoteResponse

private class DeleteNotePredicate(private val note: String) : (DoctorNoteResponse) -> Boolean {
    override fun invoke(it: DoctorNoteResponse): Boolean {
        return  it.data == note
    }
}
