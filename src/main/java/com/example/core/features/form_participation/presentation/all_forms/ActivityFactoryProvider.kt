/*
 * Returns the hosting activity's default view-model factory, looked up again on every call.
 */
package com.example.core.features.form_participation.presentation.all_forms

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    /**
     * requireActivity throws IllegalStateException when the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment
        .requireActivity()
        .defaultViewModelProviderFactory
}
