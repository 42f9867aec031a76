package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

internal class SearchLabTestCodeAction(
    private val fragment: ProfileLabTestDetailFragment
) : (String?, String?, String?) -> Unit {
    override fun invoke(p1: String?, p2: String?, p3: String?) {
        // p1, p2 and p3 feed code, name and description in that order, and nulls pass through
        // unchanged.
        fragment.patientHealthProfileViewModel.updateMedicalTest(
            testOrderId = fragment.labTestArgs.labTest,
            testCode = p1,
            testName = p2,
            testDescription = p3
        )
    }
}
