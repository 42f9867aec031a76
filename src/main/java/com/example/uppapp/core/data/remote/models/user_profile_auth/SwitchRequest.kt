package com.example.uppapp.core.data.remote.models.user_profile_auth

/**
 * This data class represents the request body for switching between different accounts.
 */
data class SwitchRequest(
    val accountId: Long? = null,
    val organisationId: Long? = null,
    val doctorId: Long? = null
)
