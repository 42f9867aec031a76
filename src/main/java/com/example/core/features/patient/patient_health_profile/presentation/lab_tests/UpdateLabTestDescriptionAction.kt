/*
 * Saves a new description for the current test order.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

internal class UpdateLabTestDescriptionAction(
    private val fragment: ProfileLabTestDetailFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The code and name are read from the bound text views when the call runs, so the update
        // carries whatever those views show.
        fragment.patientHealthProfileViewModel.updateMedicalTest(
            testOrderId = fragment.labTestArgs.labTest,
            testCode = fragment.labTestBinding.labTestCode.docProfileOneItemValueTxt.text.toString(),
            testName = fragment.labTestBinding.labTestName.docProfileOneItemValueTxt.text.toString(),
            testDescription = it
        )
    }
}
