/*
 * Returns the hosting activity's view-model store, so view models kept there belong to the
 * activity rather than this fragment.
 */
package com.example.core.features.form_participation.presentation.all_forms

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
