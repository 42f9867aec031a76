/*
 * Holds a latitude and longitude pair with an id, overriding the created and updated properties
 * declared by BaseEntity.
 */
package com.example.uppapp.core.data.remote.models.location

import android.os.Parcelable

import com.example.core.core.data.remote.models.utils.BaseEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(
    val id: Long? = null,
    val lat: Float? = null,
    val lon: Float? = null,
    override val created: Long? = null,
    override val updated: Long? = null,
) : Parcelable, BaseEntity()
