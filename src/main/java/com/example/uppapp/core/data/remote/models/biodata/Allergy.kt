package com.example.uppapp.core.data.remote.models.biodata

import com.example.core.core.data.remote.models.utils.BaseEntity

/**
 * Represents a single allergy entry within the Biodata Profile, inheriting tracking metadata
 * (`created` and `updated` timestamps) from [BaseEntity].
 */
data class Allergy(
    val name: String? = null,
    val id: Int? = null,
    override val created: Long? = null,
    override val updated: Long? = null
) : BaseEntity()
