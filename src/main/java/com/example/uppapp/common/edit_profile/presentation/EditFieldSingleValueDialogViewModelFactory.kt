package com.example.uppapp.common.edit_profile.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the default ViewModelProvider.Factory of the fragment's host activity.
 */
class EditFieldSingleValueDialogViewModelFactory(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Read on each call; requireActivity throws IllegalStateException when the fragment has no
     * activity.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
