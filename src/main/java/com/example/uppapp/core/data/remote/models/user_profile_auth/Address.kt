/*
 * Holds an address record whose fields all default to null; coords nests a Location, and created
 * and updated override members declared in BaseEntity.
 */
package com.example.uppapp.core.data.remote.models.user_profile_auth

import com.example.core.core.data.remote.models.utils.BaseEntity
import com.example.uppapp.core.data.remote.models.location.Location

data class Address(
    val id: Long? = null,
    val country: String? = null,
    val city: String? = null,
    val street: String? = null,
    val building: String? = null,
    val coords: Location? = null,
    val key: String? = null,
    val name: String? = null,
    override val created: Long? = null,
    override val updated: Long? = null
) : BaseEntity()
