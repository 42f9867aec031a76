/*
 * Converts each batch of paged form collection entities into form collection responses and emits
 * it into the view model's form collection flow. Because invoke is an operator taking PagingData,
 * an instance can be called like a function, for example as a collect lambda.
 */
package com.example.core.features.form_participation.domain.viewmodel

import androidx.paging.PagingData
import androidx.paging.map

import com.example.core.core.data.local.models.forms.FormCollectionEntity
import com.example.core.core.data.remote.models.forms.FormCollectionResponse

internal class GetFormGroupCollector(private val model: FormsViewModel) {
    suspend operator fun invoke(it: PagingData<FormCollectionEntity>) {
        model._allFormCollection.emit(
            it.map { formCollectionEntity ->
                FormCollectionResponse.fromFormCollectionEntity(
                    formCollectionEntity
                )
            }
        )
    }
}
