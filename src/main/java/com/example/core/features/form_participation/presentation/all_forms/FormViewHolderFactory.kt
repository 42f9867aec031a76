/*
 * Builds form list view holders for the all-forms screen. Each holder inflates its item binding
 * and gets a click listener that navigates to the form detail destination with the form id and the
 * fragment's acessToken argument.
 */
package com.example.core.features.form_participation.presentation.all_forms

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.core.databinding.ListItemSurveyFormBinding
import com.example.core.features.form_participation.presentation.all_forms.adapters.FormViewHolder
import com.example.uppapp.core.utils.Extensions.navigate

class FormViewHolderFactory(
    private val fragment: AllFormsFragment
) : (LayoutInflater, ViewGroup, Int) -> FormViewHolder {
    override fun invoke(inflator: LayoutInflater, parent: ViewGroup, viewType: Int): FormViewHolder {
        // attachToParent is false because RecyclerView attaches item views itself.
        val binding = ListItemSurveyFormBinding.inflate(inflator, parent, false)
        return FormViewHolder(binding){response,itemBinding ->
            itemBinding.root.setOnClickListener {
                // A click does nothing when the response or its id is null.
                response?.id?.let {
                    fragment.navigate(
                        AllFormsFragmentDirections
                            .actionAllFormsFragmentToFormDetailFragment(
                                it,
                                fragment.allFormsFragmentArgs.acessToken
                            )
                    )
                }
            }
        }
    }

}
