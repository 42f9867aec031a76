/*
 * Saves a doctor note for the current test order through the shared view model.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

import com.example.uppapp.core.data.remote.models.hospital_visit.DoctorNoteResponse

internal class AddDoctorNoteAction(
    private val fragment: ProfileLabTestDetailFragment
) : (Boolean, String) -> Unit {
    override fun invoke(isBySecretary: Boolean, note: String) {
        // An empty note sends nothing, but a note of only spaces is still sent.
        if (note.isNotEmpty()) {
            fragment.patientHealthProfileViewModel.updateMedicalTest(
                testOrderId = fragment.labTestArgs.labTest,
                testNote = DoctorNoteResponse(
                    isPrivateToDoctor = isBySecretary,
                    data = note
                )
            )
        }
    }
}
