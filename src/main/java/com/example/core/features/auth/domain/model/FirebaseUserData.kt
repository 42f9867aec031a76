/*
 * Holds a sign-in success flag with a user id and phone, which default to false and empty strings.
 */
package com.example.core.features.auth.domain.model

data class FirebaseUserData(
    val success: Boolean = false,
    val user_id: String = "",
    val user_phone: String = ""
)
