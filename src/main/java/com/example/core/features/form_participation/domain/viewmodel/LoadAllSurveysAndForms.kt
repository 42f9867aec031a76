/*
 * Passes the search term, nullable collection id and nullable user id unchanged to
 * getAllSurveysAndForms.
 */
package com.example.core.features.form_participation.domain.viewmodel

internal suspend inline fun FormsViewModel.loadAllSurveysAndForms(
    term: String,
    formCollection: Long?,
    userId: Long?
) {
    getAllSurveysAndForms(term, formCollection, userId)
}
