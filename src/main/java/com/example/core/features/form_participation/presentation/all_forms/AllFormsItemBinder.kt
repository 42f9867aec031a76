/*
 * Wires each form-collection row's click to navigation. Every bind replaces the row's click
 * listener, so a recycled row always navigates for the collection it was most recently bound to.
 */
package com.example.core.features.form_participation.presentation.all_forms

import android.view.View
import com.example.core.core.data.remote.models.forms.FormCollectionResponse
import com.example.core.databinding.ListItemFileDirLimitedActionBinding
import com.example.uppapp.core.utils.Extensions.navigate

internal class AllFormsItemBinder(
    private val fragment: AllFormsFragment,
) : (FormCollectionResponse?, ListItemFileDirLimitedActionBinding) -> Unit {

    override fun invoke(
        collection: FormCollectionResponse?,
        binding: ListItemFileDirLimitedActionBinding
    ) {
        binding
            .root
            .setOnClickListener { onItemClick(it, collection) }
    }

    // Opens this same screen again for the clicked collection, if it has an id.
    private fun onItemClick(view: View, collection: FormCollectionResponse?) {
        // A null collection or a null id makes the click do nothing. Otherwise the id is converted
        // with toLong and sent along with the fragment's acessToken argument, unchanged.
        collection
            ?.id
            ?.toLong()
            ?.let { id ->
                fragment.navigate(
                    AllFormsFragmentDirections.actionAllFormsFragmentSelf(
                        id,
                        fragment.allFormsFragmentArgs.acessToken
                    )
                )
            }
    }

}
