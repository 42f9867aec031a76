/*
 * Wraps a form collection response as paging adapter data keyed by its id; a null id throws from
 * the !! assertion.
 */
package com.example.core.features.form_participation.presentation.all_forms

import com.example.core.core.data.remote.models.forms.FormCollectionResponse
import com.example.core.core.utils.components.AbstractPagingAdapterData

internal class FormCollectionPagingMapper {
    suspend operator fun invoke(
        response: FormCollectionResponse
    ) = AbstractPagingAdapterData<FormCollectionResponse>(
        response,
        response.id!!
    )
}
