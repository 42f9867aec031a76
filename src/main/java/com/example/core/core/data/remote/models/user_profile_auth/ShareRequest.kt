/*
 * Bundles an identifier, a permission set and an expiry value; none has a default, so all three
 * are required.
 */
package com.example.core.core.data.remote.models.user_profile_auth

import com.example.uppapp.core.data.remote.models.user_profile_auth.AccountPermissionsResponse

data class ShareRequest(
    val identifier: String,
    val permissions: AccountPermissionsResponse,
    val expires: Long,
)
