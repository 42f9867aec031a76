/*
 * Describes an updated profile as a BaseEntity subclass, supplying the created and updated values
 * it overrides.
 */
package com.example.core.core.data.remote.models.user_profile_auth

import com.example.core.core.data.remote.models.utils.BaseEntity
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.data.remote.models.user_profile_auth.LinkedAccounts

/**
 * The three list fields default to empty lists and enabled defaults to false; every other field
 * must be given.
 */
data class UpdateProfileResponse(

    val id: Int,
    val arCode: String,
    val enabled: Boolean = false,
    val firstName: String,
    val lastName: String,
    val otherNames: List<String> = listOf(),
    val profilePicture: FileChild,
    val contacts: List<Contacts> = listOf(),
    val linkedAccounts: List<LinkedAccounts> = listOf(),

    override val created: Long,
    override val updated: Long,

    ) : BaseEntity()
