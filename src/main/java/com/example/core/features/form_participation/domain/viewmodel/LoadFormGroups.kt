/*
 * Forwards the search term, nullable collection id and nullable user id to getFormGroup.
 */
package com.example.core.features.form_participation.domain.viewmodel

internal suspend inline fun FormsViewModel.loadFormGroups(
    term: String,
    formCollection: Long?,
    userId: Long?
) {
    getFormGroup(term, formCollection, userId)
}
