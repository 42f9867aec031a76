/*
 * Describes one education entry of a doctor. It has nullable school, location, country and
 * certification fields, plus the created and updated timestamps it overrides from BaseEntity.
 */
package com.example.uppapp.core.data.remote.models.doctor

import com.example.core.core.data.remote.models.utils.BaseEntity

data class Education(
    val schoolName: String? = null,
    val location: String? = null,
    val country: String? = null,
    val certification: String? = null,
    val id: Long? = null,
    override val created: Long? = null,
    override val updated: Long? = null
) : BaseEntity()
