/*
 * Holds a verification result as an ApiResponse; verified defaults to false when omitted.
 */
package com.example.uppapp.core.data.remote.models.user_profile_auth

data class CheckVerificationResponse(val verified: Boolean = false) : ApiResponse
