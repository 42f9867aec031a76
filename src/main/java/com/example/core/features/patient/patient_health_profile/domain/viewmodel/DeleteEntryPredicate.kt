/*
 * Tests whether a prescription entry's drug name exactly equals the stored name, as a function
 * usable as a predicate.
 */
package com.example.core.features.patient.patient_health_profile.domain.viewmodel

import com.example.uppapp.core.data.remote.models.hospital_visit.PrescriptionEntryResponse

private class DeleteEntryPredicate(private val name: String) : (PrescriptionEntryResponse) -> Boolean {
    override fun invoke(it: PrescriptionEntryResponse): Boolean {
        return  it.drugName == name
    }
}
