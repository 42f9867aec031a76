/*
 * Returns the fragment's arguments bundle and throws IllegalStateException when none were set, so
 * callers always get a non-null Bundle.
 */
package com.example.core.features.patient.patient_health_profile.presentation.vitals.vital_data_list

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProducer(val fragment: Fragment): () -> Bundle {
    override operator fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
