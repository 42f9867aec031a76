/*
 * Body for account registration, with name fields sent under snake_case JSON keys through Gson.
 */
package com.example.uppapp.core.data.remote.models.user_profile_auth

import com.example.core.core.data.remote.models.user_profile_auth.Contacts
import com.google.gson.annotations.SerializedName

/**
 * Only country must be given; both lists default to empty and the remaining fields to null.
 */
data class RegisterAccountRequest(
    val contacts: List<Contacts> = listOf(),
    val credential: Credential? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("other_names") val otherNames: List<String> = listOf(),
    val country: String,
)
