/*
 * Pairs an Account with its owning User; both fields are non-null with no defaults, so each must
 * be supplied.
 */
package com.example.uppapp.core.data.remote.models.user_profile_auth

data class GetLinkedAccountResponseItem(
    val account: Account,
    val owners: User
)
