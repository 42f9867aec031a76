/*
 * Room row storing authentication tokens and account-link fields, nearly all nullable so any may
 * be absent.
 */
package com.example.core.core.data.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    "AuthEntity"
)
/**
 * authId defaults to 0, which Room's autoGenerate treats as unset and replaces with a new id on
 * insert.
 */
data class AuthEntity(
    @PrimaryKey(autoGenerate = true)
    var authId: Long = 0,
    var token: String? = null,
    var refreshToken: String? = null,
    var accessToken: String? = null,
    var authObject: String? = null,
    var isChildAccount: Boolean = false,
    var parentAccountId: Long? = null,
    var auraSub: String? = null,
    var timeAdded: Long? = null,
)
