/*
 * A flat value object for a doctor profile in which every field is nullable and defaults to null,
 * so a caller can build it with only the fields it has.
 */
package com.example.uppapp.core.data.remote.models.doctor

import com.example.core.core.data.remote.models.user_profile_auth.Contacts
import com.example.core.core.data.remote.models.utils.BaseEntity
import com.example.uppapp.core.data.remote.models.user_profile_auth.Address

/**
 * Extends BaseEntity by overriding its created and updated properties; profileImage and banner are
 * held as plain Long values, not as file objects.
 */
data class AddEditDoctorPublicProfile(
    val id: Long? = null,
    val userId: Long? = null,
    val contact: List<Contacts>? = null,
    val address: List<Address>? = null,
    val speciality: List<GetSpecialitiesResponseItem>? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val practiceStartYear: Int? = null,
    val profileDescription: String? = null,
    val profileImage: Long? = null,
    val banner: List<Long>? = null,
    val verified: Boolean? = null,
    val enabled: Boolean? = null,
    val featured: Boolean? = null,
    override val created: Long? = null,
    override val updated: Long? = null
) : BaseEntity()
