package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

internal class UpdateLabTestNameAction(
    private val fragment: ProfileLabTestDetailFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Code and description come from the current views, so the update carries all three fields
        // together.
        fragment.patientHealthProfileViewModel.updateMedicalTest(
            labTest = fragment.labTestArgs.labTest,
            loincNum = fragment.labTestBinding.labTestCode.docProfileOneItemValueTxt.text.toString(),
            longCommonName = it,
            radiologyMedicalTestDescription = fragment.labTestBinding.labTestDescription.docProfileOneItemValueTxt.text.toString()
        )
    }
}
