/*
 * Bundles a user id, optional coordinates and a list of answers for submission; entries in that
 * list may themselves be null.
 */
package com.example.uppapp.core.data.remote.models.forms

import com.example.uppapp.core.data.remote.models.user_profile_auth.Coords

data class FormQuestionParticipationRequest(
    val coordinates: Coords? = null,
    val responses: List<FormQuestionResponseRequest?>? = null,
    val userId: Long? = null
)
