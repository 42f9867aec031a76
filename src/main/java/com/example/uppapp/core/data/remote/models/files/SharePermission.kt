/*
 * One permission with an optional expiry, where both fields default to null when omitted.
 */
package com.example.uppapp.core.data.remote.models.files

data class SharePermission(
    val validUntil: Long? = null,
    val permission: String? = null
)
