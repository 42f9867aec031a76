/*
 * Carries a required, non-null address and code for a verification check.
 */
package com.example.uppapp.core.data.remote.models.user_profile_auth

data class CheckVerificationRequest(val address: String, val code: String)
