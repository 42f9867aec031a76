/*
 * Wraps a form response as paging adapter data keyed by its id; a null id throws from the !!
 * assertion.
 */
package com.example.core.features.form_participation.presentation.all_forms

import com.example.core.core.utils.components.AbstractPagingAdapterData
import com.example.uppapp.core.data.remote.models.forms.FormResponse

internal class FormResponsePagingMapper {
    suspend operator fun invoke(
        response: FormResponse
    ) = AbstractPagingAdapterData<FormResponse>(
        response,
        response.id!!
    )
}
