/*
 * Sends the chosen option as the new status of the current test order, passing only the status.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

internal class UpdateLabTestOptionsAction(
    private val fragment: ProfileLabTestDetailFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.patientHealthProfileViewModel.updateMedicalTest(
            testOrderId = fragment.labTestArgs.labTest,
            testStatus = it
        )
    }
}
