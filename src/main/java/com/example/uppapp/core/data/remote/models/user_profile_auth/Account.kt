/*
 * Holds an account record; every field defaults to null, so callers must handle absent values.
 */
package com.example.uppapp.core.data.remote.models.user_profile_auth

import android.os.Parcelable
import com.example.core.core.data.remote.models.utils.BaseEntity
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code.
 */
@Parcelize()
data class Account(
    val id: Long? = null,
    val enabled: Boolean? = null,
    val type: String? = null,
    override val created: Long? = null,
    override val updated: Long? = null
) : BaseEntity(), Parcelable
