/*
 * Deletes the test order named by the screen's arguments through the shared view model, then
 * navigates up.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

import com.example.uppapp.core.utils.Extensions.navigateUp

internal class TopActionBarDeleteAction(
    private val fragment: ProfileLabTestDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.patientHealthProfileViewModel.deleteTestOrder(testOrderId = fragment.labTestArgs.labTest)
        fragment.navigateUp()
    }
}
