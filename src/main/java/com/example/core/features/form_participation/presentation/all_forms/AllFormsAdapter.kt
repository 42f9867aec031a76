/*
 * Defines a paging adapter for form responses that builds each view holder through a supplied
 * factory taking inflater, parent and view type.
 */
package com.example.core.features.form_participation.presentation.all_forms

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.core.core.utils.components.AbstractPagingAdapter
import com.example.core.features.form_participation.presentation.all_forms.adapters.FormViewHolder
import com.example.uppapp.core.data.remote.models.forms.FormResponse

/**
 * Only fixes the item and holder types; everything else is inherited.
 */
class AllFormsAdapter(
    factory: (
        inflator: LayoutInflater, parent: ViewGroup,
        viewType: Int
    ) -> FormViewHolder
) : AbstractPagingAdapter<FormResponse, FormViewHolder>(factory)
