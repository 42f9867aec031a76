/*
 * Models a form participation as an ApiResponse without coordinates or responses; every field is
 * nullable and defaults to null.
 */
package com.example.uppapp.core.data.remote.models.forms

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

data class FormParticipationResponse(
    val accountId: Long? = null,
    val created: Long? = null,
    val form: FormResponse? = null,
    val id: Long? = null,
    val primaryUserId: Long? = null,
    val updated: Long? = null,
    val userId: Long? = null
): ApiResponse
