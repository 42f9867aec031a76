package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

/**
 * No-op action for the top action bar.
 */
internal object TopActionBarEmptyAction : () -> Unit {
    /**
     * Invoking this has no effect and returns nothing, so repeated calls change no state.
     */
    override fun invoke() {
        // Do nothing
    }
}
