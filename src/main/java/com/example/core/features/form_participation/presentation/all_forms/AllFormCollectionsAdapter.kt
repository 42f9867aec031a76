/*
 * Defines a paging adapter for form collection responses whose view holders come from a
 * caller-supplied factory that receives the inflater, parent and view type.
 */
package com.example.core.features.form_participation.presentation.all_forms

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.core.core.data.remote.models.forms.FormCollectionResponse
import com.example.core.core.utils.components.AbstractPagingAdapter
import com.example.core.features.form_participation.presentation.all_forms.adapters.FormCollectionViewHolder

/**
 * The class has no body, so all binding and paging behavior comes from AbstractPagingAdapter.
 */
class AllFormCollectionsAdapter(
    factory: (
        inflator: LayoutInflater, parent: ViewGroup,
        viewType: Int
    ) -> FormCollectionViewHolder
) : AbstractPagingAdapter<FormCollectionResponse, FormCollectionViewHolder>(factory)
