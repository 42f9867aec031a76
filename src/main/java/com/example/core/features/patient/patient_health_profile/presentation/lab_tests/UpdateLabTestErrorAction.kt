/*
 * Shows the given message in a long snackbar styled as an error and anchored to the detail
 * screen's root view.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.showLongSnackBar

internal class UpdateLabTestErrorAction(
    private val fragment: ProfileLabTestDetailFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        // If the fragment has no activity, activity is null and nothing is shown.
        fragment.activity?.showLongSnackBar(
            view = fragment.labTestBinding.root,
            pMessage = it,
            snackType = SnackBarType.ERROR
        )
    }
}
