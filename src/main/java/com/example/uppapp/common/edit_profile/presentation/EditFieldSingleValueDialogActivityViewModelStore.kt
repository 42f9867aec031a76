package com.example.uppapp.common.edit_profile.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the ViewModelStore of the fragment's host activity.
 */
class EditFieldSingleValueDialogActivityViewModelStore(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * Throws if the fragment is detached; stored models live as long as the activity.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
