/*
 * Saves a new name for the current test order through the shared view model.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

internal class UpdateLabTestNameAction(
    private val fragment: ProfileLabTestDetailFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The code and description are read from the bound text views when the call runs and are
        // sent together with the new name.
        fragment.patientHealthProfileViewModel.updateMedicalTest(
            testOrderId = fragment.labTestArgs.labTest,
            testCode = fragment.labTestBinding.labTestCode.docProfileOneItemValueTxt.text.toString(),
            testName = it,
            testDescription = fragment.labTestBinding.labTestDescription.docProfileOneItemValueTxt.text.toString()
        )
    }
}
