/*
 * Supplies the host activity's default ViewModel factory, looked up on each invoke rather than
 * when constructed.
 */
package com.example.core.features.patient.health_profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the host FragmentActivity's defaultViewModelProviderFactory.
 */
class RequireActivityFactory(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException while the fragment is not attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
