/*
 * Returns the host activity's default ViewModel factory, read anew every time it is invoked.
 */
package com.example.core.features.patient.health_profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the host FragmentActivity's defaultViewModelProviderFactory.
 */
class RequireActivityFactoryAlt(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException if the fragment has no attached activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
