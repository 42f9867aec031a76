package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

import com.example.uppapp.core.utils.Extensions.getDateFromLong

internal class UpdateLabTestThirdDateAction(
    private val fragment: ProfileLabTestDetailFragment
) : (Long) -> Unit {
    override fun invoke(it: Long) {
        // Focus is cleared before the update is sent, so no field keeps focus.
        fragment.labTestBinding.root.clearFocus()
        // The picked Long is converted with getDateFromLong and sent as the collection date.
        fragment.patientHealthProfileViewModel.updateMedicalTest(
            testOrderId = fragment.labTestArgs.labTest,
            testConcludedOn = it.getDateFromLong()
        )
    }
}
