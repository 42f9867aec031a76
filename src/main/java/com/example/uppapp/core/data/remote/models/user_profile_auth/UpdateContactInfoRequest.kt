package com.example.uppapp.core.data.remote.models.user_profile_auth

/**
 * Request body for one contact entry. The id has no default and must be passed, even as null,
 * while both flags default to false.
 */
data class UpdateContactInfoRequest(
    /**
     * The ID of the contact information.
     */
    val id:Long?,
    /**
     * The type of contact information (e.g., email, phone, etc.).
     */
    val type: String,
    /**
     * The contact information.
     */
    val contact: String,
    /**
     * A flag indicating whether the contact information can be used for authentication.
     */
    val canAuthenticate : Boolean = false,
    /**
     * A flag indicating whether this contact information is the primary contact.
     */
    val primary : Boolean = false,
)
