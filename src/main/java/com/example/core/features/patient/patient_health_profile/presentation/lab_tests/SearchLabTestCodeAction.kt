package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

internal class SearchLabTestCodeAction(
    private val fragment: ProfileLabTestDetailFragment
) : (String?, String?, String?) -> Unit {
    override fun invoke(code: String?, name: String?, description: String?) {
        // code, name and description are passed on in that order, and nulls pass through
        // unchanged.
        fragment.patientHealthProfileViewModel.updateMedicalTest(
            testOrderId = fragment.labTestArgs.labTest,
            testCode = code,
            testName = name,
            testDescription = description
        )
    }
}
