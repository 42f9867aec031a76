/*
 * Links a picked file id to the current test order.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

internal class UpdateLabTestFirstIdAction(
    private val fragment: ProfileLabTestDetailFragment
) : (List<Long>) -> Unit {
    override fun invoke(it: List<Long>) {
        // Only the first id is used; first() throws on an empty list.
        fragment.patientHealthProfileViewModel.updateMedicalTest(
            testOrderId = fragment.labTestArgs.labTest,
            testFileId = it.first()
        )
    }
}
