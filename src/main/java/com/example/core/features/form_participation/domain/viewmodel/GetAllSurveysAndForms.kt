/*
 * Streams published forms for a user, narrowed by the optional form group and search term, into
 * the view model's forms flow as form responses; execute suspends until the paging flow stops.
 */
package com.example.core.features.form_participation.domain.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map

import com.example.core.core.utils.Extensions.log
import com.example.uppapp.core.data.remote.models.forms.FormResponse

import kotlinx.coroutines.CoroutineScope

internal class GetAllSurveysAndForms(
    private val formCollection: Long?,
    private val model: FormsViewModel,
    private val userId: Long?,
    private val accessToken: String?,
    private val term: String?
) {
    suspend fun execute(scope: CoroutineScope) {
        scope.log("form group is $formCollection")
        // cachedIn ties the page cache to the view model's scope, not to the scope passed in.
        model.repository.getAllFormsPaging(
            userId = userId,
            accessToken = accessToken,
            status = "PUBLISHED",
            formGroup = formCollection,
            searchTerm = term
        ).cachedIn(model.viewModelScope).collect {
            // Converts each entity in the page to a FormResponse before emitting.
            model._allForms.emit(it.map { formResponseEntity ->
                FormResponse.fromFormResponseEntity(formResponseEntity)
            })
        }
    }

}
