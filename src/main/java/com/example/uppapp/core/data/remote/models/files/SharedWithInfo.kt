/*
 * One share recipient, holding an optional AnonymousUser, an optional User and an optional list of
 * SharePermission entries.
 */
package com.example.uppapp.core.data.remote.models.files

import com.example.uppapp.core.data.remote.models.user_profile_auth.AnonymousUser
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

data class SharedWithInfo(
    val anonymousUser: AnonymousUser? = null,
    val user: User? = null,
    val share: List<SharePermission>? = null
)
