/*
 * Supplies the host activity's ViewModelStore, looked up on each invoke rather than when
 * constructed.
 */
package com.example.core.features.patient.health_profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the host FragmentActivity's ViewModelStore
 */
class RequireActivityStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException while the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
