/*
 * Share record that links the sharing User to the receiving User, with their permissions and a
 * validUntil expiry.
 */
package com.example.uppapp.core.data.remote.models.files

import com.example.core.core.data.remote.models.utils.BaseEntity
import com.example.uppapp.core.data.remote.models.user_profile_auth.AccountPermissionsResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

/**
 * The permissions list defaults to empty, and created and updated override the BaseEntity
 * timestamps.
 */
data class ShareResponse(
    val id : Int,
    val sharedBy : User,
    val sharedWith : User,
    val permissions : List<AccountPermissionsResponse> = emptyList(),
    val validUntil : Long,
    override val created: Long,
    override val updated: Long
) : BaseEntity()
