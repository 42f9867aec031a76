/*
 * Models a directory whose parent is itself a Directory, so parents nest until one is null.
 * Created and updated override the BaseEntity members, isSystemDir defaults to false, and
 * @Parcelize generates the Parcelable code.
 */
package com.example.uppapp.core.data.remote.models.files

import android.os.Parcel
import android.os.Parcelable

import com.example.core.core.data.remote.models.utils.BaseEntity
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class Directory(
    val id: Long? = null,
    val name: String? = null,
    val parent: Directory? = null,
    val addedBy: User? = null,
    val isSystemDir:Boolean = false,
    override val created: Long? = null,
    override val updated: Long? = null,
) :BaseEntity(), Parcelable, ApiResponse
