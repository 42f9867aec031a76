/*
 * Builds a new view holder on each call. Each holder pairs a freshly inflated row binding with a
 * new item binder tied to the fragment. viewType is ignored, so every row gets the same layout.
 */
package com.example.core.features.form_participation.presentation.all_forms

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.core.databinding.ListItemFileDirLimitedActionBinding
import com.example.core.features.form_participation.presentation.all_forms.adapters.FormCollectionViewHolder

internal class AllFormsViewHolderFactory(
    private val fragment: AllFormsFragment,
) : (
    LayoutInflater,
    ViewGroup,
    Int
) -> FormCollectionViewHolder {

    override fun invoke(
        inflator: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): FormCollectionViewHolder {
        // With false, the parent only supplies layout params, and the row is not attached to it
        // here.
        val binding = ListItemFileDirLimitedActionBinding.inflate(
            inflator,
            parent,
            false
        )
        val binder = AllFormsItemBinder(fragment = fragment)

        return FormCollectionViewHolder(
            binding,
            binder
        )
    }

}
