/*
 * Holds a form, user, token and optional accessor id so invoke later asks the view model for every
 * participation in that form.
 */
package com.example.core.features.form_participation.domain.viewmodel

internal class GetFormDataGetAllFormParticipation(
    private val model: FormsViewModel,
    private val formId: Long,
    private val userId: Long,
    private val accessToken: String,
    private val accessorId: Long?
) {
    suspend fun invoke() {
        model.getAllFormParticipation(
            formId,
            userId,
            accessToken,
            accessorId
        )
    }
}
