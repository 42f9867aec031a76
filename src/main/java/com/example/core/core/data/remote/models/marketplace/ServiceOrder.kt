/*
 * Describes one marketplace service offer. Every field is nullable and defaults to null, so an
 * instance can be built with any subset of values. It implements ApiResponse, and
 * GetServicesResponse holds a list of these.
 */
package com.example.core.core.data.remote.models.marketplace

import com.example.core.core.data.remote.models.doctor.OrganisationResponse
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

/**
 * Each itemPrice entry pairs a price with its discounts; both offeredBy fields may be null
 * together.
 */
data class ServiceOrder(

	val active: Boolean? = null,

	val countries: List<String?>? = null,

	val created: Long? = null,

	val description: String? = null,

	val featured: Boolean? = null,

	val id: Long? = null,

	val itemCode: String? = null,

	val itemPrice: List<ItemServicePrice>? = null,

	val media: List<FileChild?>? = null,

	val name: String? = null,

	val offeredByDoctor: User? = null,

	val offeredByOrganisation: OrganisationResponse? = null,

	val tag: List<String?>? = null,

	val updated: Long? = null
) :ApiResponse
