/*
 * Returns the host activity's ViewModelStore, read anew every time it is invoked.
 */
package com.example.core.features.patient.health_profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the host FragmentActivity's ViewModelStore
 */
class RequireActivityStoreAlt(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Fails with IllegalStateException before attachment.
        return fragment.requireActivity().viewModelStore
    }
}
