/*
 * Holds one blood-oxygen reading as a BaseEntity, with every field nullable and defaulting to
 * null.
 */
package com.example.uppapp.core.data.remote.models.biodata

import com.example.core.core.data.remote.models.utils.BaseEntity

data class BloodOxygen(
    val value: Int? = null,
    val id: Int? = null,
    override val created: Long? = null,
    override val updated: Long? = null,
): BaseEntity()
